package org.cocos2dx.javascript

import com.dreamlin.base.ui.NoBindActivity

/**
 * The launcher activity. The game engine that draws inside it is not part of this build.
 */
class AppActivity : NoBindActivity()
