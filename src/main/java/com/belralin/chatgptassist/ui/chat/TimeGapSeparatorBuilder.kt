/*
 * Decides whether a time separator goes between two guide items of either type by comparing their
 * timestamps. It returns a GreetingText holding the later item's formatted time, or null.
 */
package com.belralin.chatgptassist.ui.chat

import app.base.GreetingText
import app.base.GuideItem
import app.base.GuideItemWithTitle
import kotlin.math.abs
import utils.ColorUtils

/**
 * 根据时间相差情况，构建分隔条Item，时间相差10min以上，添加时间分隔
 *
 */
internal class TimeGapSeparatorBuilder {

    fun buildGuideGap(prev: GuideItem?, next: GuideItem?): GreetingText? {
        return buildGap(prev?.timestamp, next?.timestamp)
    }

    fun buildGuideWithTitleGap(
        prev: GuideItemWithTitle?,
        next: GuideItemWithTitle?
    ): GreetingText? {
        return buildGap(prev?.timestamp, next?.timestamp)
    }

    private fun buildGap(prevTime: Long?, nextTime: Long?): GreetingText? {
        // 10 * 60 * 1000，收发消息时间轴间隔为10min
        val threshold = 600000
        return when {
            // 如果prev到next的时间超过10分钟，则插入一条GreetingText消息
            prevTime == null && nextTime != null -> {
                // A first item with no predecessor always gets a header, unless formatTime yields
                // null.
                val text = ColorUtils.formatTime(nextTime)
                if (text != null) GreetingText(text = text) else null
            }
            prevTime != null && nextTime != null -> {
                // abs makes the order irrelevant. For example, 1,000,000 and 1,700,000 differ by
                // 700,000, which is at least 600,000, so a separator is made; a gap of exactly ten
                // minutes also counts.
                val diff = abs(nextTime - prevTime)
                if (diff >= threshold) {
                    GreetingText(text = ColorUtils.formatTime(nextTime))
                } else null
            }
            else -> null
        }
    }
}
