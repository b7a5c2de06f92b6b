// Stand-in for the label-printer SDK's description of a printer found on the network.
package com.obvovan.ptouch.sdk;

public class NetPrinter {
    public String modelName;
    public String ipAddress;
    public String macAddress;
    public String nodeName;
}
