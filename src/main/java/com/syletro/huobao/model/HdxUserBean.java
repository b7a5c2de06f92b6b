/*
 * Holds the account fields and works out membership state from them. memberLevel combines viprank
 * with whether vipexpdate is still ahead, and identity verification combines isidentity with
 * identitytime. loadAuthMemberExpState, loadAuthMemberExpDateNext and loadVipVersion build on
 * these checks, while loadAuthMemberType and loadAuthMemberIcon map a type number to a label or an
 * icon. Each check reads the clock when it is called, so the same object can give different
 * answers as dates pass.
 */
package com.syletro.huobao.model;

import com.syletro.huobao.R;
import com.syletro.lib_base.util.TimeUtil;
import java.io.Serializable;

/**
 * The organiser account (host/profile, login results, invitation members). Membership: viprank 1 VIP,
 * 2 diamond, valid until vipexpdate; identity verification valid until identitytime.
 */
public class HdxUserBean implements Serializable {

    private String id;
    private String token;
    private String account;
    private String nick;
    private String logo;
    private String logolarge;
    private String phone;
    private String email;
    private String realname;
    private boolean isagent;
    private String device_id;
    /**
     * This field is public as well as behind isIsidentity/setIsidentity, so it can be set without
     * the setter.
     */
    public boolean isidentity;
    private String identitytime;
    private int identitytype;
    /**
     * isvip and isonlinevip are stored, but the membership methods below read only viprank and
     * vipexpdate.
     */
    private boolean isvip;
    private boolean isonlinevip;
    private boolean hasorg;
    /**
     * In memberLevel, any value above 1 counts as diamond, and 0 or below counts as no membership.
     */
    private int viprank;
    private String vipexpdate;
    private String balance;
    /**
     * fansnum is an int and fanscount a String; they are set separately and nothing keeps them in
     * step.
     */
    private int fansnum;
    private String fanscount;
    private String eventcount;
    private String signupcount;
    private int mypubevents;
    private int invitationStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLogolarge() {
        return logolarge;
    }

    public void setLogolarge(String logolarge) {
        this.logolarge = logolarge;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public boolean isIsagent() {
        return isagent;
    }

    public void setIsagent(boolean isagent) {
        this.isagent = isagent;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public boolean isIsidentity() {
        return isidentity;
    }

    public void setIsidentity(boolean isidentity) {
        this.isidentity = isidentity;
    }

    public String getIdentitytime() {
        return identitytime;
    }

    public void setIdentitytime(String identitytime) {
        this.identitytime = identitytime;
    }

    public int getIdentitytype() {
        return identitytype;
    }

    public void setIdentitytype(int identitytype) {
        this.identitytype = identitytype;
    }

    public boolean isIsvip() {
        return isvip;
    }

    public void setIsvip(boolean isvip) {
        this.isvip = isvip;
    }

    public boolean isIsonlinevip() {
        return isonlinevip;
    }

    public void setIsonlinevip(boolean isonlinevip) {
        this.isonlinevip = isonlinevip;
    }

    public boolean isHasorg() {
        return hasorg;
    }

    public void setHasorg(boolean hasorg) {
        this.hasorg = hasorg;
    }

    public int getViprank() {
        return viprank;
    }

    public void setViprank(int viprank) {
        this.viprank = viprank;
    }

    public String getVipexpdate() {
        return vipexpdate;
    }

    public void setVipexpdate(String vipexpdate) {
        this.vipexpdate = vipexpdate;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getFansnum() {
        return fansnum;
    }

    public void setFansnum(int fansnum) {
        this.fansnum = fansnum;
    }

    public String getFanscount() {
        return fanscount;
    }

    public void setFanscount(String fanscount) {
        this.fanscount = fanscount;
    }

    public String getEventcount() {
        return eventcount;
    }

    public void setEventcount(String eventcount) {
        this.eventcount = eventcount;
    }

    public String getSignupcount() {
        return signupcount;
    }

    public void setSignupcount(String signupcount) {
        this.signupcount = signupcount;
    }

    public int getMypubevents() {
        return mypubevents;
    }

    public void setMypubevents(int mypubevents) {
        this.mypubevents = mypubevents;
    }

    public int getInvitationStatus() {
        return invitationStatus;
    }

    public void setInvitationStatus(int invitationStatus) {
        this.invitationStatus = invitationStatus;
    }

    /**
     * Only a date strictly later than now counts, so a date equal to the current millisecond is
     * already expired; TimeUtil.TryParserDateStr parses the string again on every call.
     */
    private static boolean notExpired(String date) {
        return TimeUtil.TryParserDateStr(date).getTime() > System.currentTimeMillis();
    }

    /**
     * Returns 0, 1 or 2. For example, viprank 1 with a future vipexpdate gives 1, viprank 3 with a
     * future date gives 2, and any rank with a past date gives 0.
     */
    private int memberLevel() {
        if (!notExpired(vipexpdate) || viprank < 1) {
            return 0;
        }
        return viprank > 1 ? 2 : 1;
    }

    /**
     * True when the membership of this type is not (or no longer) held: 1 identity verification,
     * 2 VIP or higher, 3 diamond.
     */
    public boolean loadAuthMemberExpState(int type) {
        // Any type other than 1 or 2, such as 4 or 0, falls through to the diamond check.
        switch (type) {
            case 1:
                // Both parts must hold, so a verified account with a past identitytime counts as
                // not held, and so does an unverified one with a future date.
                return !(isidentity && notExpired(identitytime));
            case 2:
                return memberLevel() < 1;
            default:
                return memberLevel() < 2;
        }
    }

    /**
     * Uses identitytime for type 1 and vipexpdate for every other type, because VIP and diamond
     * share one expiry date. It returns an empty string when loadAuthMemberExpState reports the
     * membership as not held, and otherwise "有效期至" followed by the date in TimeUtil.dateFormat.
     */
    public String loadAuthMemberExpDateNext(int type) {
        String date = type == 1 ? identitytime : vipexpdate;
        if (loadAuthMemberExpState(type)) {
            return "";
        }
        return "有效期至" + TimeUtil.dateFormat.format(TimeUtil.TryParserDateStr(date));
    }

    /**
     * Any type other than 1 or 2 gets the diamond icon, and the icon does not depend on whether
     * the membership is held.
     */
    public int loadAuthMemberIcon(int type) {
        switch (type) {
            case 1:
                return R.mipmap.ic_member_auth;
            case 2:
                return R.mipmap.ic_member_vip;
            default:
                return R.mipmap.ic_member_diamond;
        }
    }

    /**
     * 1: the verification kind; 2, 3: the member name; 4: the plan ("免费版" without membership).
     */
    public String loadAuthMemberType(int type) {
        switch (type) {
            case 1:
                if (loadAuthMemberExpState(1)) {
                    return "未认证";
                }
                // identitytype 1 gives "企业认证"; every other value, including the default 0, gives
                // "个人认证".
                return identitytype == 1 ? "企业认证" : "个人认证";
            // Types 2 and 3 return their fixed names whether or not the membership is held;
            // loadAuthMemberExpState tells which.
            case 2:
                return "VIP会员";
            case 3:
                return "钻石会员";
            default:
                return loadVipVersion();
        }
    }

    /**
     * Shows only a membership still in force, so an expired diamond member gets "免费版", not "VIP版".
     */
    public String loadVipVersion() {
        switch (memberLevel()) {
            case 2:
                return "钻石版";
            case 1:
                return "VIP版";
            default:
                return "免费版";
        }
    }
}
