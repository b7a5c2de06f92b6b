/*
 * Plain message record with public fields and no accessors; op_type starts at 0.
 */
package com.syletro.huobao.model;

public class MessageInfo {
    public int messageId;
    public String name;
    public String op_value;
    public int op_type=0;
    public String createdAt;
    public String message;
    public int sub_op_type;
}
