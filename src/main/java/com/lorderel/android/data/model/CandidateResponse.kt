/*
 * Wraps a single Candidate for a response body that holds it under candidate.
 */
package com.lorderel.android.data.model

data class CandidateResponse(val candidate: Candidate)
