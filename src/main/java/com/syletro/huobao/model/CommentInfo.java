/*
 * Plain holder with public fields for one comment, its list of image strings and a list of nested
 * reply records; it does not implement Serializable.
 */
package com.syletro.huobao.model;

import java.util.ArrayList;

public class CommentInfo {
    public String Id = "0";
    public String Rid ;
    public String name;
    public String logoUrl;
    public String commentActivity;
    public String account;
    public String commentContent;
    public ArrayList<String> commentImgs;
    public String time;
    /**
     * likeState starts at 0, while commentImgs and replays start as null until assigned.
     */
    public int likeState = 0;
    public String EventId;
    public ArrayList<CommentReplyInfo> replays;

    public static class CommentReplyInfo {
        public String Id;
        public String Rid ;
        public String commentName;
        public String commentContent;
    }
}
