/*
 * Holds one ticket's display data as eight String fields, each set and read unchanged, with
 * toString printing all of them. It is not Serializable, unlike most beans in this package.
 */
package com.syletro.huobao.model;

public class TicketInfo {
    private String tickId;
    private String tickType;
    private String tickLogo;
    private String tickName;
    /**
     * tickValid is text rather than a boolean, so any check compares exact strings.
     */
    private String tickValid;
    private String tickPhone;
    /**
     * Price is text, so arithmetic or sorting by value needs parsing first; a String sort puts
     * "10" before "9".
     */
    private String tickPrice;
    /**
     * 姓名简拼
     */
    private String Spell_full;

    public String getSpell_full() {
        return Spell_full;
    }

    public void setSpell_full(String spell_full) {
        Spell_full = spell_full;
    }

    public String getTickPhone() {
        return tickPhone;
    }

    public void setTickPhone(String tickPhone) {
        this.tickPhone = tickPhone;
    }

    public String getTickPrice() {
        return tickPrice;
    }

    public void setTickPrice(String tickPrice) {
        this.tickPrice = tickPrice;
    }

    public String getTickId() {
        return tickId;
    }

    public void setTickId(String tickId) {
        this.tickId = tickId;
    }

    public String getTickType() {
        return tickType;
    }

    public void setTickType(String tickType) {
        this.tickType = tickType;
    }

    public String getTickLogo() {
        return tickLogo;
    }

    public void setTickLogo(String tickLogo) {
        this.tickLogo = tickLogo;
    }

    public String getTickValid() {
        return tickValid;
    }

    public void setTickValid(String tickValid) {
        this.tickValid = tickValid;
    }

    public String getTickName() {
        return tickName;
    }

    public void setTickName(String tickName) {
        this.tickName = tickName;
    }

    /**
     * Prints all eight fields in an order different from their declaration, including tickPhone,
     * so any log of this string carries the phone text. Null fields print as null.
     */
    @Override
    public String toString() {
        return "TicketInfo{" +
                "tickLogo='" + tickLogo + '\'' +
                ", tickType='" + tickType + '\'' +
                ", tickName='" + tickName + '\'' +
                ", tickValid='" + tickValid + '\'' +
                ", Spell_full='" + Spell_full + '\'' +
                ", tickPhone='" + tickPhone + '\'' +
                ", tickPrice='" + tickPrice + '\'' +
                ", tickId='" + tickId + '\'' +
                '}';
    }
}
