/*
 * Gathers the int request and result codes a publishing flow uses to tell which sub-screen or
 * result it is handling. The class has only public static final constants, so it is used by name
 * and never needs an instance. Every value below differs from the others, and a new code must keep
 * that so a returned code maps to one meaning.
 */
package com.syletro.huobao.model;

/**
 * 当前界面所需要的ID
 */
public class PublishRequestCode {

    public static final int ADD_POSTER_CODE = 1001;      //活动海报
    public static final int ADD_ADDRESS_CODE = 1002;      //活动地址
    public static final int ADD_ORGANIZER_CODE = 1003;      //主办/承办方
    public static final int ADD_CLASS_TYPE_CODE = 1004;      //活动分类
    public static final int ADD_TICKET_TYPE_CODE = 1005;      //票种id
    public static final int ADD_ENTRY_FROM_CODE = 1006;      //报名表单
    public static final int ADD_ENTRY_DERAILS = 1007;        //报名明细
    public static final int ADD_ENTRY_TIME = 1008;           //报名时间
    public static final int ADD_ENTRY_NUMBER = 1009;          //报名人数
    /**
     * 10010 is ten thousand and ten, not 1010, so it does not continue the 1001 to 1009 run
     * numerically.
     */
    public static final int ADD_ENTRY_RECOMMEND = 10010;          //推荐有奖
    public static final int ADD_ENTRY_ORG = 10013;          //添加选填项、添加表单
    public static final int ADD_FIELD_CODE = 10060;          //添加栏目名称
    public static final int ADD_TICKET_CODE = 9001;        //票种id
    public static final int EDIT_TICKET_CODE = 9002;        //票种id
    public static final int REFUND_SETTING_CODE = 9003;
    public static final int PAYMENT_SETTING_CODE = 9004;
    public static final int PAYMENT_INVOICE_CODE = 9005;
    public static final int ADD_SELECT_MAP_CODE = 7000;
    public static final int SEARCH_SELECT_MAP_CODE = 7100;
    /**
     * 单个项的结果
     */
    public static final int ADD_ENTRY_DERAILS_ITEM = 10077;          //报名明细
    public static final int EDIT_FIELD_SINGLE_CODE = 6001;          //编辑单个字段
    public static final int EDIT_FIELD_SINGLE_CODE_RETURN = 6011;          //编辑单个字段返回的ResultCode

}
