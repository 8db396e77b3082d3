/*
 * Shows a recipe photo cropped to fill the space it is given and clipped to the supplied shape.
 * When otherCount is above zero, the photo is blurred and covered with a half-transparent colour
 * wash, and a centred label shows the count, so the tile stands for several items. When otherCount
 * is zero or negative, only the plain cropped photo shows.
 */
package app.menu.composables2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.image.AsyncImageKinu
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls
import theme2.SyrerenColors

@Composable
fun MenuRecipeImageWithShape(photoUrls: PhotoUrls, geometry: KinuPhotoGeometry, modifier: Modifier = Modifier,shape: Shape = RectangleShape,otherCount:Int=0){
    // The clip sits on the outer Box, so the image and any overlay both take the same shape.
    Box(modifier=modifier.fillMaxWidth().fillMaxHeight().clip(shape),contentAlignment = Alignment.TopStart){

        // `then(Modifier)` leaves the chain unchanged, so the blur is added only for a positive
        // otherCount. Crop scales the image to cover the box and cuts off the overflow.
        AsyncImageKinu(Modifier.fillMaxWidth().fillMaxHeight().then(if(otherCount>0)Modifier.blur(8.dp)else Modifier),photoUrls,geometry,contentScale = ContentScale.Crop,contentDescription = "image")

        if(otherCount>0){
            // It is declared after the image, so the Box draws it on top.
            Box(modifier=Modifier.fillMaxSize()
                .alpha(0.5f)
                .background(SyrerenColors.colors.swatchc))
            // For example, otherCount 3 gives the text "他3品" in the centre.
            Text(text = "他${otherCount}品", fontSize = 14.sp, fontWeight = FontWeight.W700,
                color= SyrerenColors.colors.swatchh,
                modifier = Modifier.align(Alignment.Center))
        }

    }

}
