/*
 * Holds one dietary concern group: its title, help, caution and selection-guide texts, its colour
 * key, its timestamps as strings, and the groupings that link it to each member concern.
 */
package com.lorderel.android.data.model

/**
 * Only the three message fields at the end can be null; every other value must be present.
 */
data class DietaryConcernGroup(
    val additional_description: String,
    val caution_body: String,
    val created_at: String,
    val description: String,
    val dietary_concern_groupings: List<DietaryConcernGrouping>,
    val help_body: String,
    val help_lead_title: String,
    val help_title: String,
    val id: Int,
    val key_color: String,
    val multiple: Boolean,
    val selection_guide_body: String,
    val selection_guide_title: String,
    val title: String,
    val updated_at: String,
    val support_message: String?,
    val supplement_message: String?,
    val supplement_message_url: String?)
