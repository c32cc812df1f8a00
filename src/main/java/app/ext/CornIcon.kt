package app.ext

import app.explore.icon.iconResId

/** The icon of a prompt robot (robot ids from 500 up are the explore prompts' icon numbers). */
fun getCornIconFromID(robotId: Int): Int = robotId.iconResId()
