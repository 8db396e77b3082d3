// Stand-in for the LINE SDK (com.linecorp.linesdk), which is not served here: what a LINE Login
// asks for (its scopes).
package com.linecorp.linesdk.auth

import com.linecorp.linesdk.Scope

class LineAuthenticationParams private constructor(val scopes: List<Scope>) {

    class Builder {
        private var scopes: List<Scope> = emptyList()

        fun scopes(scopes: List<Scope>): Builder = apply { this.scopes = scopes.toList() }

        fun build(): LineAuthenticationParams = LineAuthenticationParams(scopes)
    }
}
