// Stand-in for the label-printer SDK's label sizes; names are W<width mm>H<length mm>.
package com.obvovan.ptouch.sdk;

public class LabelInfo {
    public enum QL700 { W29H90 }
}
