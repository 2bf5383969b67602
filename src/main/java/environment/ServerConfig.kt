/*
 * Reads the test-server flag from MMKV storage, which must be initialised first; an absent flag
 * means false.
 */
package environment

import com.dreamlin.data_core.share.CoreMMKV

object ServerConfig {
    /**
     * The production hosts are used until the test-server switch is stored.
     */
    fun isTestServer(): Boolean {
        return CoreMMKV.mmkv.decodeBool("keyTestServer", false)
    }
}
