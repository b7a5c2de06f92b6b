/*
 * Holds CSS-like text style settings and turns some of them into numeric or boolean forms when
 * they are read. fontWeight and textDecoration are stored as strings but read back as ints through
 * FONT_WEIGHT and TEXT_DECORATION. fontSize and textIndent are parsed from pixel strings by
 * getFontSizeT and getTextIndentT, which fall back to a default value instead of throwing. The
 * remaining fields are stored and returned unchanged.
 */
package com.syletro.huobao.model;

import com.syletro.huobao.util.FONT_WEIGHT;
import com.syletro.huobao.util.TEXT_DECORATION;

public class CssTypeModel {
    private boolean bold;
    private boolean italic;
    private String fontSize;
   private int listStyle;
    private boolean blockquote;
    private int textAlign;
    private String fontWeight;
    private String fontStyle;
    private String textDecoration;
    private String color;
    private String backgroundColor;
    private String textIndent;
    private String listStyleType;
   public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public int getListStyle() {
        return listStyle;
    }

    public void setListStyle(int listStyle) {
        this.listStyle = listStyle;
    }

    public boolean isBlockquote() {
        return blockquote;
    }

    public void setBlockquote(boolean blockquote) {
        this.blockquote = blockquote;
    }

    public int getTextAlign() {
        return textAlign;
    }

    public void setTextAlign(int textAlign) {
        this.textAlign = textAlign;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public void setFontWeight(String fontWeight) {
        this.fontWeight = fontWeight;
    }

    /**
     * Returns true only when fontStyle is exactly "italic", compared case-sensitively. The
     * comparison is made on the field itself, so setFontStyle must have been called first.
     */
    public boolean getFontStyle() {
        return (fontStyle.equals("italic"));
    }

    public void setFontStyle(String fontStyle) {
        this.fontStyle = fontStyle;
    }

    public void setTextDecoration(String textDecoration) {
        this.textDecoration = textDecoration;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getTextIndent() {
        return textIndent;
    }

    public void setTextIndent(String textIndent) {
        this.textIndent = textIndent;
    }

    public String getListStyleType() {
        return listStyleType;
    }

    public void setListStyleType(String listStyleType) {
        this.listStyleType = listStyleType;
    }
    /**
     * The setter takes a string but this getter returns an int; the conversion is left entirely to
     * FONT_WEIGHT.getValue.
     */
    public int getFontWeight(){
        return  FONT_WEIGHT.getValue(fontWeight);
    }
    /**
     * Same pattern as getFontWeight: the string stored by setTextDecoration is converted through
     * TEXT_DECORATION.getValue.
     */
    public int getTextDecoration(){
        return TEXT_DECORATION.getValue(textDecoration);
    }
    // Maps a pixel font size to a size step from 1 to 7; 3 if it can't be parsed
    public int getFontSizeT(){
        // Starts at 3, so a null size, a non-numeric value or a unit other than px keeps the
        // middle step. For example, "20px" becomes 20, which falls in the range 18 to 24 and gives
        // 5, while "33px" gives 7.
        int size=3;
        try {
            // Only the text "px" is removed, so "14px" parses to 14, but "1.5em" or " 14px" throws
            // and the exception is caught below.
            int sizePx=Integer.parseInt(fontSize.replace("px",""));
            // Zero and negative sizes also land in step 1.
            if(sizePx<=10){
                size=1;
            }else if(10<sizePx&&sizePx<=12){
                size=2;
            }else if(12<sizePx&&sizePx<=16){
                size=3;
            }else if(16<sizePx&&sizePx<=18){
                size=4;
            }else if(18<sizePx&&sizePx<=24){
                size=5;
            }else if(24<sizePx&&sizePx<=32){
                size=6;
            }else{
                size=7;
            }

        }catch (Exception e){
        }
        return size;
    }
    /**
     * Returns true only for a whole, positive pixel indent such as "24px". The values "0px",
     * negative numbers, null, or non-integer text such as "2em" all give false.
     */
    public boolean getTextIndentT(){
        try {
            int realTI=Integer.parseInt(textIndent.replace("px", ""));
            if(realTI>0){
                return true;
            }
        }catch (Exception e){

        }
        return false;
    }
}
