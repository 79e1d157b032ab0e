package com.mellatix.retail.oss;

/**
 * The STS token answer OSSAuthProvider reads: code 200 with the temporary credentials in data, or
 * another code with the reason in msg.
 */
public class OssTokenBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;
        /** Expiry time in GMT (ISO 8601), as OSSFederationToken takes it. */
        private String expiration;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public String getExpiration() {
            return expiration;
        }
    }
}
