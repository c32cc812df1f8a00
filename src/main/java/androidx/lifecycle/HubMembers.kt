package androidx.lifecycle

import com.belralin.chatgptassist.ui.galberex.ViewPagerGalbeRexFragment
import com.belralin.chatgptassist.ui.setting.language.viewmodel.LanguageSettingViewModel
import com.belralin.chatgptassist.viewmodel.GetMoreExampleViewModel

/*
 * Screen members under the names that the merged blocks of this package (for__2) read them by.
 */

/** The language list, which the language screen's block hands to its adapter. */
val LanguageSettingViewModel.requestLoading get() = languageList

/** The tips' loading flag, set before the example block loads the tips again. */
val GetMoreExampleViewModel.isFinish get() = loadingState

/** Whether the tips page is shown, which the page's ad block sets once the ad time is marked. */
val ViewPagerGalbeRexFragment.visible get() = visibleFlow

/** The explore screen's shown tab content, which the tab state block follows. */
val com.belralin.chatgptassist.ui.explore.ExploreViewModel.uiState get() = nowTabContent
