/*
 * Converts optional YardsInfo into widget view data by formatting its first component through the
 * injected DistanceFormatter.
 */
package app.ui.mapper

import com.evsara.shared.common.utils.DistanceFormatter
import com.evsara.shared.presentation.ui.common.views.custom.yards.YardsRewardWidgetViewData
import analytics.model.Converter
import yards2.YardsInfo
import javax.inject.Inject

class YardsMapper @Inject constructor(private val formatUtils: DistanceFormatter) :
    Converter<YardsInfo?, YardsRewardWidgetViewData?> {

        /**
         * Null input gives null; otherwise component1 becomes a Double, is formatted with the flag
         * true, and is paired with component2 unchanged.
         */
        override fun convert(input: YardsInfo?): YardsRewardWidgetViewData? {
            return if (input == null) {
                null
            } else YardsRewardWidgetViewData(
                formatUtils.format(input.component1().toDouble(), true), input.component2()
            )
        }
    }
