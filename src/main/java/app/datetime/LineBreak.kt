/*
 * Turns escaped \n, \r\n and \r text into real newlines.
 */
package app.datetime

fun String.toLineBreaked(): String  = this.replace(Regex("\\\\n|\\\\r\\\\n|\\\\r"), "\n")
