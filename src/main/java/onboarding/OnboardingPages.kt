/*
 * Onboarding content is either Empty or a PageList whose pages have text and an optional image
 * resource id.
 */
package onboarding

sealed interface OnboardingPages {
    object Empty : OnboardingPages

    data class PageList(
        val pages: List<Page>
    ) : OnboardingPages {
        data class Page(
            val title: String,
            val description: String,
            val imageRes: Int?,
        )
    }
}
