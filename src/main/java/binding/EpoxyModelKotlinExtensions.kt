/*
 * Adds Kotlin builder functions on Epoxy's ModelCollector for seven binding models. Each one
 * creates a fresh binding model, runs the caller's block on it through the model's builder
 * interface, and only then adds it to the collector, so every property set in the block is in
 * place when the model is added.
 */
package binding

import app.binding5.BasicArticleBindingModel
import app.binding5.BasicArticleModelBuilder
import app.binding5.BasicRecipeIndexBindingModel
import app.binding5.BasicRecipeIndexModelBuilder
import app.binding5.BasicRecipeVideoPlayerBindingModel
import app.binding5.BasicRecipeVideoPlayerModelBuilder
import app.binding5.MenuCautionBindingModel
import app.binding5.MenuCautionModelBuilder
import app.binding5.ReadMoreBindingModel
import app.binding5.ReadMoreModelBuilder
import app.binding5.SectionHeaderBindingModel
import app.binding5.SectionHeaderModelBuilder
import app.binding5.SpaceHeightBindingModel
import app.binding5.SpaceHeightModelBuilder
import com.airbnb.epoxy.ModelCollector
import kotlin.Unit

/**
 * Being inline, the block is copied into the call site, so no lambda object is made; a return from
 * the enclosing function inside the block leaves before add, and that model is then not added.
 */
inline fun ModelCollector.basicArticle(modelInitializer: BasicArticleModelBuilder.() -> Unit) {
  add(
      BasicArticleBindingModel().apply {
        modelInitializer()
      }
  )
}

inline fun ModelCollector.basicRecipeIndex(modelInitializer: BasicRecipeIndexModelBuilder.() -> Unit) {
  add(
      BasicRecipeIndexBindingModel().apply {
        modelInitializer()
      }
  )
}

inline fun ModelCollector.basicRecipeVideoPlayer(modelInitializer: BasicRecipeVideoPlayerModelBuilder.() -> Unit) {
  add(
      BasicRecipeVideoPlayerBindingModel().apply {
        modelInitializer()
      }
  )
}

inline fun ModelCollector.menuCaution(modelInitializer: MenuCautionModelBuilder.() -> Unit) {
  add(
      MenuCautionBindingModel().apply {
        modelInitializer()
      }
  )
}

inline fun ModelCollector.readMore(modelInitializer: ReadMoreModelBuilder.() -> Unit) {
  add(
      ReadMoreBindingModel().apply {
        modelInitializer()
      }
  )
}

inline fun ModelCollector.sectionHeader(modelInitializer: SectionHeaderModelBuilder.() -> Unit) {
  add(
      SectionHeaderBindingModel().apply {
        modelInitializer()
      }
  )
}

inline fun ModelCollector.spaceHeight(modelInitializer: SpaceHeightModelBuilder.() -> Unit) {
  add(
      SpaceHeightBindingModel().apply {
        modelInitializer()
      }
  )
}
