/*
 * Gives the example topics and groups of app.example the names the tips handlers use. Each val is
 * a getter, so every read returns the current instance of its object. Topics and groups pair by
 * name, e.g. PromptTips with PromptCategory, both from the Life example classes.
 */
package tips

import app.example.DocumentReportExampleGroup
import app.example.DocumentReportExampleTopic
import app.example.ExampleTopic
import app.example.GameExampleGroup
import app.example.GameExampleTopic
import app.example.LifeExampleGroup
import app.example.LifeExampleTopic
import app.example.OtherExampleGroup
import app.example.OtherExampleTopic
import app.example.RolePlayExampleGroup
import app.example.RolePlayExampleTopic
import app.example.SQLiteOpenCallback
import app.example.StudyExampleGroup
import app.example.StudyExampleTopic

// The example topics (keys of the loaded tips) and groups (tabs) under the names the tips
// handlers use: four groups share the four-tab screen, two the two-tab screen.

typealias TipGroup = ExampleTopic
typealias TipCategory = SQLiteOpenCallback

/**
 * Each topic maps to a differently named example type: Prompt to Life, Question to DocumentReport,
 * Story to Other, Work to Study, Image to RolePlay, and Art to Game.
 */
val PromptTips: ExampleTopic get() = LifeExampleTopic.instance
val QuestionTips: ExampleTopic get() = DocumentReportExampleTopic.instance
val StoryTips: ExampleTopic get() = OtherExampleTopic.instance
val WorkTips: ExampleTopic get() = StudyExampleTopic.instance
val ImageTips: ExampleTopic get() = RolePlayExampleTopic.instance
val ArtTips: ExampleTopic get() = GameExampleTopic.instance

val PromptCategory: SQLiteOpenCallback get() = LifeExampleGroup.instance
val QuestionCategory: SQLiteOpenCallback get() = DocumentReportExampleGroup.instance
val StoryCategory: SQLiteOpenCallback get() = OtherExampleGroup.instance
val WorkCategory: SQLiteOpenCallback get() = StudyExampleGroup.instance
val ImageExamples: SQLiteOpenCallback get() = RolePlayExampleGroup.instance
val ArtExamples: SQLiteOpenCallback get() = GameExampleGroup.instance
