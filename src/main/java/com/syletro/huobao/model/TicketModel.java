package com.syletro.huobao.model;

/**
 * 创建活动时候，票种的设置
 */
public class TicketModel {

}
