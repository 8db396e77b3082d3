/*
 * Gives Epoxy controllers builder calls for eleven model types. Each function creates a fresh
 * model, runs the caller's block on it to set the id and attributes, and adds the model to the
 * ModelCollector. The functions are inline, so the block's code is placed at the call site and no
 * lambda object is made. Because the block finishes before add, all of a model's attributes should
 * be set inside it, not on the model after it is in the collector.
 */
package models

import app.di.BloodPressureAverageBindingModel
import app.di.BloodPressureGraphBindingModel
import app.di.BloodPressureThemeRecipeItemModel
import app.di.RecordListBloodPressureBindingModel
import app.di.ReliefArticleBindingModel
import app.di.ReliefArticleFooterButtonModel
import app.di.ReliefArticleHeaderModel
import app.di.ReliefDetailListHeaderBindingModel
import app.di.ReliefSearchThemeBindingModel
import app.di.ReliefShowAllRecordsBindingModel
import app.di.ReliefThemeRecipeHeaderModel
import com.airbnb.epoxy.ModelCollector
import kotlin.Unit

// The Kotlin builder functions Epoxy generates for the blood-pressure detail's models
// (BloodPressureDetailController).

inline fun ModelCollector.bloodPressureGraph(modelInitializer: BloodPressureGraphBindingModel.() -> Unit) {
  // add runs only after apply returns, so if the block throws, no model is added.
  add(
      BloodPressureGraphBindingModel().apply {
        // Runs with the new model as receiver, so calls such as id(...) in the block go to this
        // model.
        modelInitializer()
      }
  )
}

/**
 * Same shape as the other builders: new model, caller's block, then add.
 */
inline fun ModelCollector.bloodPressureAverage(modelInitializer: BloodPressureAverageBindingModel.() -> Unit) {
  add(
      BloodPressureAverageBindingModel().apply {
        modelInitializer()
      }
  )
}

inline fun ModelCollector.reliefDetailListHeader(modelInitializer: ReliefDetailListHeaderBindingModel.() -> Unit) {
  add(
      ReliefDetailListHeaderBindingModel().apply {
        modelInitializer()
      }
  )
}

inline fun ModelCollector.recordListBloodPressure(modelInitializer: RecordListBloodPressureBindingModel.() -> Unit) {
  add(
      RecordListBloodPressureBindingModel().apply {
        modelInitializer()
      }
  )
}

inline fun ModelCollector.reliefShowAllRecords(modelInitializer: ReliefShowAllRecordsBindingModel.() -> Unit) {
  add(
      ReliefShowAllRecordsBindingModel().apply {
        modelInitializer()
      }
  )
}

inline fun ModelCollector.reliefThemeRecipeHeader(modelInitializer: ReliefThemeRecipeHeaderModel.() -> Unit) {
  add(
      ReliefThemeRecipeHeaderModel().apply {
        modelInitializer()
      }
  )
}

inline fun ModelCollector.bloodPressureThemeRecipeItem(modelInitializer: BloodPressureThemeRecipeItemModel.() -> Unit) {
  add(
      BloodPressureThemeRecipeItemModel().apply {
        modelInitializer()
      }
  )
}

inline fun ModelCollector.reliefSearchTheme(modelInitializer: ReliefSearchThemeBindingModel.() -> Unit) {
  add(
      ReliefSearchThemeBindingModel().apply {
        modelInitializer()
      }
  )
}

inline fun ModelCollector.reliefArticleHeader(modelInitializer: ReliefArticleHeaderModel.() -> Unit) {
  add(
      ReliefArticleHeaderModel().apply {
        modelInitializer()
      }
  )
}

inline fun ModelCollector.reliefArticle(modelInitializer: ReliefArticleBindingModel.() -> Unit) {
  add(
      ReliefArticleBindingModel().apply {
        modelInitializer()
      }
  )
}

inline fun ModelCollector.reliefArticleFooterButton(modelInitializer: ReliefArticleFooterButtonModel.() -> Unit) {
  add(
      ReliefArticleFooterButtonModel().apply {
        modelInitializer()
      }
  )
}
