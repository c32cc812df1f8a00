/*
 * Maps a robot id to its display title, greeting, icon resource and opening guide rows. Ids 1 to
 * 9, DEFAULT_ROBOT_ID and CREATE_IMAGE_ROBOT_ID have fixed string and drawable resources. Ids of
 * 500 and above are resolved through ExploreRepository or getCornIconFromID, and every other id
 * gets the default resources. Guide rows come back as Message2 objects. The object keeps no state,
 * so its functions may be called in any order.
 */
package app.base

import app.chat.store.Message2
import app.explore.ExploreRepository
import app.ext.getCornIconFromID
import resource.ResourceHelper
import app.shim.StringDecoder
import com.belralin.chatgptassist.R

object RobotContent {



    //机器人id，0默认，1-9机器人

    const val DEFAULT_ROBOT_ID = 0

    /**
     * Id -1 selects the image-generation title, greeting and icon, and like the default id its
     * guide rows carry the robot id in jsonPosition.
     */
    const val CREATE_IMAGE_ROBOT_ID = -1




    /**
     * 机器人id, 返回机器人title
     */
    fun getRobotTitle(robotId: Int):String{
        // Ids 10 to 499 and ids below -1 reach the else branch and get the default title.
        return  when(robotId){
            1-> ResourceHelper.getString(R.string.robot_title_AI_girlfriend)
            2-> ResourceHelper.getString(R.string.robot_title_Family_Doctor)
            3-> ResourceHelper.getString(R.string.robot_title_Fitness_Coach)
            4-> ResourceHelper.getString(R.string.robot_title_Foodie)
            5-> ResourceHelper.getString(R.string.robot_title_Counselor)
            6-> ResourceHelper.getString(R.string.robot_title_language_translator)
            7-> ResourceHelper.getString(R.string.robot_title_cat)
            8-> ResourceHelper.getString(R.string.robot_title_ai_boyfriend)
            9-> ResourceHelper.getString(R.string.robot_title_master)
            DEFAULT_ROBOT_ID-> ResourceHelper.getString(R.string.robot_title_def)
            CREATE_IMAGE_ROBOT_ID->ResourceHelper.getString(R.string.Image_Generation)
            else -> {
                // A lookup miss or a null title for an id of 500 or more also falls back to the
                // default title.
                if (robotId >= 500) {
                    ExploreRepository.findContentByIcon(robotId)?.title?:ResourceHelper.getString(R.string.robot_title_def)
                }else  {
                    ResourceHelper.getString(R.string.robot_title_def)
                }
            }
        }
    }
    /**
     * 机器人id,返回对应的guide列表
     */
    fun createGuideList(sequence:Int,robotId: Int,text: String): List<Message2> {
        // Ids 1 to 9 store the sequence in jsonPosition; ids 0 and -1 store the robot id there.
        // For sequence 7 and robot 3 the result is one row with sequence 7 and jsonPosition 7,
        // while robot 0 gives jsonPosition 0. Any other id, including ids of 500 or more, yields
        // an empty list.
        return when(robotId) {
            1 -> {
                val list = mutableListOf<String>()
                list.add(text)
                list.toGuideList(sequence)
            }

            2 -> {
                val list = mutableListOf<String>()
                list.add(text)
                list.toGuideList(sequence)
            }

            3 -> {
                val list = mutableListOf<String>()
                list.add(text)
                list.toGuideList(sequence)
            }

            4 -> {
                val list = mutableListOf<String>()
                list.add(text)
                list.toGuideList(sequence)
            }

            5 -> {
                val list = mutableListOf<String>()
                list.add(text)
                list.toGuideList(sequence)
            }

            6 -> {
                val list = mutableListOf<String>()
                list.add(text)
                list.toGuideList(sequence)
            }

            7 -> {
                val list = mutableListOf<String>()
                list.add(text)
                list.toGuideList(sequence)
            }

            8 -> {
                val list = mutableListOf<String>()
                list.add(text)
                list.toGuideList(sequence)
            }

            9 -> {
                val list = mutableListOf<String>()
                list.add(text)
                list.toGuideList(sequence)
            }

            DEFAULT_ROBOT_ID -> {
                val list = mutableListOf<String>()
                list.add(text)
                list.toTypedGuideList(sequence, robotId)
            }

            CREATE_IMAGE_ROBOT_ID -> {
                val list = mutableListOf<String>()
                list.add(text)
                list.toTypedGuideList(sequence, robotId)
            }

            else ->
                emptyList()
        }


    }

    /**
     * Each string becomes a row with who 2 and talkType 5, stamped with the current time and with
     * sequence written to both sequence and jsonPosition.
     */
    private fun MutableList<String>.toGuideList(sequence: Int) : MutableList<Message2>{
        return this.map {
            Message2(it, System.currentTimeMillis(), who = 2, talkType = 5, jsonPosition = sequence).apply { this.sequence = sequence }
        }.toMutableList()
    }

    /**
     * 默认guide列表
     */
    fun createDefaultGuideList(sequence:Int,robotId: Int): List<Message2>{
        // Builds the rows from the decoded default text, so this returns empty for the same ids
        // that createGuideList does.
        return createGuideList(sequence,robotId,StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Differs from toGuideList only in putting robotId, not sequence, into jsonPosition.
     */
    private fun MutableList<String>.toTypedGuideList(sequence: Int,robotId: Int): MutableList<Message2> {
        return this.map {
            Message2(
                it, System.currentTimeMillis(), who = 2, talkType = 5, jsonPosition = robotId
            ).apply { this.sequence = sequence }
        }.toMutableList()
    }


    /**
     * 机器人ID，返回问候内容
     */
    fun getGreeting(robotId: Int): String {
      // Follows the same id ranges as getRobotTitle, so any id given a title also gets a greeting
      // from the matching branch.
      return when(robotId) {
            DEFAULT_ROBOT_ID -> ResourceHelper.getString(R.string.greeting_def_welcome )
            CREATE_IMAGE_ROBOT_ID -> ResourceHelper.getString(R.string.gretting_create_image )
            1 -> ResourceHelper.getString(R.string.greeting_girlfriend)
            2 -> ResourceHelper.getString(R.string.greeting_doctor)
            3 -> ResourceHelper.getString(R.string.greeting_fitness_coach)
            4 -> ResourceHelper.getString(R.string.greeting_foodie)
            5 -> ResourceHelper.getString(R.string.greeting_counselor)
            6 -> ResourceHelper.getString(R.string.greeting_language)
            7 -> ResourceHelper.getString(R.string.greeting_cat)
            8 -> ResourceHelper.getString(R.string.greeting_Al_Boyfriend)
            9 -> ResourceHelper.getString(R.string.greeting_Master)
            else -> {
                // An explore entry with no defHelloMsg falls back to the default welcome text.
                if (robotId >= 500) {
                    ExploreRepository.findContentByIcon(robotId)?.defHelloMsg
                        ?: ResourceHelper.getString(R.string.greeting_def_welcome )
                } else  {
                    ResourceHelper.getString(R.string.greeting_def_welcome )
                }
            }
      }
    }

    fun getRobotIcon(robotId: Int): Int {
        // Ids 10 to 499 and ids below -1 reach the else branch and get the app logo.
        return  when(robotId){
            DEFAULT_ROBOT_ID -> R.drawable.logo
            CREATE_IMAGE_ROBOT_ID -> R.drawable.ic_robot_create_image
            1-> R.drawable.ic_robot_ai_girlfriend
            2-> R.drawable.ic_robot_doctor
            3-> R.drawable.ic_robot_fitness_coach
            4-> R.drawable.ic_robot_foodie
            5-> R.drawable.ic_robot_counselor
            6-> R.drawable.ic_robot_language_translator
            7-> R.drawable.ic_robot_gir_cat
            8-> R.drawable.ic_robot_ai_boyfriend
            9-> R.drawable.ic_robot_master
            else -> {
                // Ids of 500 and above take their icon from getCornIconFromID rather than from the
                // explore entry.
                if (robotId >= 500) {
                    getCornIconFromID(robotId)
                } else  {
                    R.drawable.logo
                }
            }

        }
    }

    /** The preset rows that a robot's new chat starts with: [createDefaultGuideList] under the chat start's name. */
    fun trimHistory(sequence: Int, robotId: Int): List<Message2> = createDefaultGuideList(sequence, robotId)
}
