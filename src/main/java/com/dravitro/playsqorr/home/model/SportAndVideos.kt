/*
 * Singleton lookup from names to video URL strings, keyed differently from SportAndIcon.map: some
 * names appear in only one of the two maps, so a name found in one may return null from the other.
 */
package com.dravitro.playsqorr.home.model

object SportAndVideos {
    /**
     * Keys are case-sensitive and mix sport names with upper-case titles; mapOf gives a read-only
     * map, while the var lets the whole map be reassigned.
     */
    var map = mapOf(
            "Soccer" to "https://media.example/videos/how-to-score-soccer.mp4",
            "Golf" to "https://media.example/videos/how-to-score-golf.mp4",
            "Hockey" to "https://media.example/videos/how-to-score-hockey.mp4",
            "Baseball" to "https://media.example/videos/how-to-score-baseball.mp4",
            "Football" to "https://media.example/videos/how-to-score-football.mp4",
			"Basketball" to "https://media.example/videos/how-to-score-basketball.mp4",
            "HorseRacing" to "https://media.example/videos/how-to-score-horse-racing.mp4",
            "Motor" to "https://media.example/videos/how-to-score-motor.mp4",
            "Tennis" to "https://media.example/videos/how-to-score-tennis.mp4",
            "MAKE THE 8" to "https://media.example/videos/make-the-8.mp4",
            "RIDE PLAY SQOR" to "https://media.example/videos/ride.mp4",
            "WIN PLAY SQOR" to "https://media.example/videos/win.mp4",
            "SQOR MORE" to "https://media.example/videos/more.mp4",
            "Rodeo" to "https://media.example/videos/rodeo.mp4",
            "SQOR FOUR" to "https://media.example/videos/four.mp4"
    )
}
