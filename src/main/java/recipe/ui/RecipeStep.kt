/*
 * Lays out one recipe step as a vertical column: a header row with the step number beside its
 * text, then an optional full-width photo, then an optional note row with an optional round author
 * avatar. Every section reads directly from the given Step and nothing is remembered, so output
 * changes only when a new Step or geometry arrives. The two geometry parameters go unchanged to
 * the image loader, one for the step photo and one for the avatar.
 */
package recipe.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.Step
import app.ui.image.AsyncImageKinu
import theme2.AppTypography
import theme2.SyrerenColors

@Composable
fun RecipeStep(
    step: Step,
    photoGeometry: KinuPhotoGeometry = KinuPhotoGeometry.Builder().medium(true).build(),
    noteAuthorGeometry: KinuPhotoGeometry = KinuPhotoGeometry.Builder().medium(true).build(),
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = step.position.toString(),
                style = AppTypography.typography().h1,
                fontSize = 34.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(Modifier.width(16.dp))
            // A null content renders as empty text, so the step number still shows alone in the
            // row.
            Text(
                text = step.content ?: "",
                style = AppTypography.typography().h4,
                fontSize = 16.sp,
                letterSpacing = 1.sp,
                lineHeight = 22.sp
            )
        }
        // The photo block is emitted only when photoUrls reports a present value; otherwise the
        // column goes straight from the header row to the note.
        if (step.photoUrls.isPresent) {
            AsyncImageKinu(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(300.dp)
                    .background(SyrerenColors.colors.placeholder),
                photoUrls = step.photoUrls,
                geometry = photoGeometry,
                contentScale = ContentScale.Crop,
                contentDescription = "step image ${step.position}",
            )
        }
        step.note?.let {
            // Empty or whitespace-only notes are dropped together with their whole row, so an
            // author avatar never appears without note text.
            if (it.isBlank()) return@let
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .padding(start = 40.dp, end = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The avatar and its trailing spacer are skipped together when there is no author
                // photo, which leaves the note text flush at the row's start.
                step.noteAuthorPhotoUrls?.let {
                    AsyncImageKinu(
                        modifier = Modifier
                            .size(24.dp)
                            .clip(CircleShape)
                            .background(SyrerenColors.colors.placeholder),
                        photoUrls = it,
                        geometry = noteAuthorGeometry,
                        contentScale = ContentScale.Crop,
                        contentDescription = "step image ${step.position}"
                    )
                    Spacer(Modifier.width(16.dp))
                }

                // Here it again means the note string, because the inner let's it, the author
                // photo URLs, is scoped only to the block above.
                Text(
                    text = it,
                    style = AppTypography.typography().h5,
                )
            }
        }
    }
}
