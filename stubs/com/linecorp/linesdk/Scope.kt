// Stand-in for the LINE SDK (com.linecorp.linesdk), which is not served here: the permission
// scopes a LINE Login asks for.
package com.linecorp.linesdk

class Scope private constructor(val code: String) {
    override fun toString(): String = code

    companion object {
        @JvmField
        val PROFILE = Scope("profile")

        @JvmField
        val OPENID_CONNECT = Scope("openid")
    }
}
