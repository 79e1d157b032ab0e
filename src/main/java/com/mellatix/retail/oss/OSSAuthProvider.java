/*
 * Supplies temporary OSS credentials whenever the OSS SDK asks for them, by fetching them over
 * HTTP from the app's own token endpoint. getFederationToken rebuilds the endpoint from the
 * current account id and sends the account's access token as a Bearer header when one exists. It
 * passes the response body through an optional AuthDecoder, parses it with Gson and maps the data
 * fields into an OSSFederationToken. Any failure along the way reaches the caller as a
 * ClientException.
 */
package com.mellatix.retail.oss;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.mellatix.retail.utils.GsonUtils;
import com.mellatix.retail.viewmodel.GlobalData;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 该类实现了向APP自身服务器请求STS的动作，用于OSS初始化。
 * <p>
 */
public class OSSAuthProvider extends OSSFederationCredentialProvider {

    /**
     * 授权服务器地址
     */
    private String mAuthServerUrl;
    /**
     * Optional; when null, the raw response body is parsed unchanged.
     */
    private AuthDecoder mDecoder;


    public OSSAuthProvider(String authServerUrl) {
        mAuthServerUrl = authServerUrl;
    }

    public void setAuthServerUrl(String url) {
        mAuthServerUrl = url;
    }

    public void setDecoder(AuthDecoder decoder) {
        mDecoder = decoder;
    }

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        try {
            // Replaces any URL set through the constructor or setAuthServerUrl by putting the
            // account id into OSS_SERVER_URL; if the account data is missing, the exception is
            // only logged and the previous URL stays.
            mAuthServerUrl = String.format(OssUpdloadManager.OSS_SERVER_URL, GlobalData.INSTANCE.getAccountData().getValue().getId() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            URL stsUrl = new URL(mAuthServerUrl);
            HttpURLConnection conn = (HttpURLConnection) stsUrl.openConnection();
            conn.setConnectTimeout(10000);
            // A missing account or auth object only skips the header; the request is still sent
            // without authorization.
            try {
                String token = GlobalData.INSTANCE.getAccountData().getValue().getAuth().getAccessToken();
                if (!TextUtils.isEmpty(token)) {
                    conn.setRequestProperty("Authorization", "Bearer " + token);
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }

            InputStream input = conn.getInputStream();
            String jsonText = IOUtils.readStreamAsString(input, "utf-8");
            if (null != mDecoder) {
                jsonText = mDecoder.decode(jsonText);
            }
            OssTokenBean bean = GsonUtils.INSTANCE.jsonToBean(jsonText, OssTokenBean.class);
            // Only code 200 yields credentials; any other code becomes a ClientException with the
            // code and message, which the outer catch then wraps again.
            if (bean.getCode() == 200) {
                OSSFederationToken ossFederationToken = new OSSFederationToken(bean.getData().getAccessKeyId(), bean.getData().getAccessKeySecret(), bean.getData().getSecurityToken(), bean.getData().getExpiration());
                return ossFederationToken;
            } else {
                throw new ClientException("ErrorCode: " + bean.getCode() + "| ErrorMessage: " + bean.getMsg());
            }
        } catch (Exception e) {
            // Wraps everything, including the ClientException thrown above and parse or network
            // errors, so callers only ever see ClientException.
            throw new ClientException(e);
        }
    }


    public interface AuthDecoder {
        String decode(String body);
    }

}
