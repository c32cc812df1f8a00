package example

import app.example.DebouncedGetMoreCaseClickListener
import app.example.DebouncedGetMoreFirstClickListener
import app.example.DebouncedGetMoreReturnClickListener
import app.example.DebouncedGetMoreStaticClickListener
import app.example.DebouncedGetMoreSuperClickListener
import app.example.DebouncedGetMoreSwitchClickListener
import app.example.DebouncedGetMoreThrowClickListener
import app.example.DebouncedGetMoreThrowsClickListener
import app.example.DebouncedGetMoreWhileClickListener
import app.example.DebouncedGetMoreZeroClickListener

// The names under which ExampleActivity wires its topic titles (labels) and their "more" arrows
// (chips) to the listeners that open GetMoreExampleActivity on that topic.

/** Document/report title. */
internal typealias LabelOneClickListener = DebouncedGetMoreFirstClickListener
/** Game title. */
internal typealias LabelTwoClickListener = DebouncedGetMoreStaticClickListener
/** Life title. */
internal typealias LabelThreeClickListener = DebouncedGetMoreSuperClickListener
/** "Other" title. */
internal typealias LabelFourClickListener = DebouncedGetMoreCaseClickListener
/** Role-play title. */
internal typealias LabelFiveClickListener = DebouncedGetMoreReturnClickListener
/** Game "more" arrow. */
internal typealias ChipIconClickListener = DebouncedGetMoreSwitchClickListener
/** Document/report "more" arrow. */
internal typealias ChipOneClickListener = DebouncedGetMoreThrowClickListener
/** "Other" "more" arrow. */
internal typealias ChipTwoClickListener = DebouncedGetMoreWhileClickListener
/** Life "more" arrow. */
internal typealias ChipThreeClickListener = DebouncedGetMoreThrowsClickListener
/** Role-play "more" arrow. */
internal typealias ChipFourClickListener = DebouncedGetMoreZeroClickListener
