package com.allmodulelib;

/** The MRREQ of a request that carries a TYPE, with the member's mobile and SMS pin. */
public class RequestXmlBuilder {

    public static String build(String requestType, int type) {
        return ServiceTask.memberRequest(requestType, "<TYPE>" + type + "</TYPE>");
    }
}
