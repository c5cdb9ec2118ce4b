package com.dravitro.playsqorr.model;

import java.util.List;

/**
 * The how-to videos stored as JSON under AppSharedPreference.APP_VIDEOS: "how to score" videos per league and
 * "how to play" videos per card type.
 */
public class AppVideosModel {

    private List<Score> score;
    private List<Play> play;

    public List<Score> getScore() {
        return score;
    }

    public List<Play> getPlay() {
        return play;
    }

    public static class Score {
        private String url;
        private String text;
        private String leagueAbbrivation;

        public String getUrl() {
            return url;
        }

        public String getText() {
            return text;
        }

        public String getLeagueAbbrivation() {
            return leagueAbbrivation;
        }
    }

    public static class Play {
        private String url;
        private String text;
        private String cardType;

        public String getUrl() {
            return url;
        }

        public String getText() {
            return text;
        }

        public String getCardType() {
            return cardType;
        }
    }
}
