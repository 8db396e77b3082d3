/*
 * MIME type strings for plain text, JPEG, PNG and multipart form data.
 */
package com.lorderel.android.data.enums

enum class MIMEType(val rawValue: String) {
    TextPlain("text/plain"),
    ImageJpeg("image/jpeg"),
    ImagePng("image/png"),
    MultipartFormData("multipart/form-data"),
}
