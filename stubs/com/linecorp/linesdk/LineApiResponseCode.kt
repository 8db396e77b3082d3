// Stand-in for the LINE SDK (com.linecorp.linesdk), which is not served here: the result codes
// of a LINE Login attempt. The stand-in login never succeeds; it reports CANCEL.
package com.linecorp.linesdk

enum class LineApiResponseCode {
    SUCCESS,
    CANCEL,
}
