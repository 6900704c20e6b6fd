/*
 * Shows a horizontal pager of onboarding pages, each with an image, a title and an optional
 * subtitle, plus a button that scrolls to the next page. A launched effect watches the pager's
 * current page and reports it with the page count through onPageShown.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * The onboarding pager: one page at a time (its image, title and subtitle), a button that steps to
 * the next page, and [onPageShown] with the index of each page shown and the number of pages.
 */
@Composable
fun OnboardingScreen(pages: List<OnboardingPage>, onPageShown: (Int, Int) -> Unit) {
    // The page-count lambda reads pages.size, so the pager has exactly one page per list entry.
    val pagerState = rememberPagerState { pages.size }
    val scope = rememberCoroutineScope()
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the starting page first, so page 0 is reported before any swipe, and
        // then one value per page change.
        snapshotFlow { pagerState.currentPage }.collect { onPageShown(it, pages.size) }
    }
    Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        HorizontalPager(pagerState, Modifier.weight(1f)) { index ->
            val page = pages[index]
            Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                Image(painterResource(page.scrollUpIcon), null, Modifier.weight(1f))
                Text(stringResource(page.titleRes))
                // A subtitle of 0 means none; OnboardingPage maps a missing description to 0.
                if (page.subtitleRes != 0) Text(stringResource(page.subtitleRes))
            }
        }
        // The button is hidden on the last page; with three pages it shows on pages 0 and 1, and
        // with an empty list it never shows.
        if (pagerState.currentPage < pages.size - 1) {
            // The target is read when the button is clicked, so it is always one page past the
            // page showing at that moment.
            Button(onClick = { scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) } }) {
                Text("Next")
            }
        }
    }
}
