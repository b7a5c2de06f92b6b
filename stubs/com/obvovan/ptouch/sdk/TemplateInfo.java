// Stand-in for the label-printer SDK's description of a template stored in the printer.
package com.obvovan.ptouch.sdk;

public class TemplateInfo {
}
