package com.evsara.shared.common.utils

/** The date helper under the name the spin view model is written against. */
typealias DateUtils = DateHelper

/** The number formatter under the name the spin view model is written against. */
typealias FormatUtils = DistanceFormatter
