/*
 * Uploads local files to an OSS bucket asynchronously and reports the resulting object keys
 * through an OssCallback. initOSS must run before either upload method, since it creates the
 * static OSS client with an OSSAuthProvider that fetches temporary credentials for the current
 * account. Both upload methods build each object key with OssUtil from a caller prefix plus a hash
 * and file suffix, take the source path from the same helper, and hand PutObjectRequests to the
 * SDK, which reports completion later through callbacks. getOssUrl turns a returned key into a
 * public URL.
 */
package com.mellatix.retail.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.mellatix.retail.global.OssCallback;
import com.mellatix.retail.ui.Applications;
import com.mellatix.retail.utils.AppLog;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class OssUpdloadManager {
    private static final String OSS_ENDPOINT = "https://oss-cn-chengdu.aliyuncs.com";
    public final static String OSS_SERVER_URL = "https://api.vendor.example/base/api/v1/ali/token?id=%s";
    /**
     * Static, so each call to initOSS replaces the client and provider shared by every user of the
     * singleton.
     */
    private static OSSCredentialProvider credentialProvider;
    private static OSS oss;
    private static final String BUCKET_NAME = "your-bucket-name";
    private final static String OSS_URL = "https://file.vendor.example/";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile OssUpdloadManager manager;

    public static OssUpdloadManager getInstance() {
        if (manager == null) {
            synchronized (OssUpdloadManager.class) {
                if (manager == null) {
                    manager = new OssUpdloadManager();
                }
            }
        }
        return manager;
    }

    /**
     * Must run before any upload; until then oss is null and the upload methods fail with a
     * NullPointerException.
     */
    public void initOSS() {
        credentialProvider = new OSSAuthProvider(OSS_SERVER_URL);
        oss = new OSSClient(Applications.instance, OSS_ENDPOINT, credentialProvider);
    }

    /**
     * Uploads one file at url under a key derived from the prefix objectKey. The path is wrapped
     * in a LocalMedia with only its real path set, so OssUtil resolves that same path for the key,
     * the suffix and the upload source.
     */
    public void updloadFile(String objectKey, String url, OssCallback callback) {
        List<String> mList = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setRealPath(url);
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, OssUtil.getOssObjectKey(objectKey, localMedia), OssUtil.getFlieAbsPath(localMedia));
        // Asks the SDK to verify the upload with a CRC64 checksum.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

            }
        });
        // 异步上传，可以设置进度回调
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The callback receives a one-element list holding the uploaded key.
                mList.add(request.getObjectKey());
                callback.onSuccess(mList);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    AppLog.INSTANCE.LogE("ErrorCode-->" + serviceException.getErrorCode());
                    AppLog.INSTANCE.LogE("RequestId-->" + serviceException.getRequestId());
                    AppLog.INSTANCE.LogE("HostId-->" + serviceException.getHostId());
                    AppLog.INSTANCE.LogE("RawMessage-->" + serviceException.getRawMessage());
                }
                // The caller gets no details of the failure; the cause is only logged above.
                callback.onFailure();
            }
        });

    }

    /**
     * Starts one asynchronous upload per item, all at once. onSuccess is called once, with every
     * key, only after all items have succeeded. Each failure calls onFailure separately, so a
     * batch with two failures reports twice and never reports success. An empty list starts
     * nothing and calls neither method.
     */
    public void updloadImageVideo(String objectKey, List<LocalMedia> mList, OssCallback callback) {
        // Shared by every callback in this batch and guarded by its own lock, because completions
        // can arrive concurrently; keys are stored in completion order, not input order.
        List<String> mKeyList = new ArrayList<>();

        for (LocalMedia localMedia : mList) {
            // 构造上传请求
            PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, OssUtil.getOssObjectKey(objectKey, localMedia), OssUtil.getFlieAbsPath(localMedia));
            put.setCRC64(OSSRequest.CRC64Config.YES);
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                }
            });
            // 异步上传，可以设置进度回调
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    boolean done;
                    synchronized (mKeyList) {
                        mKeyList.add(request.getObjectKey());
                        // The add and the size check happen under the same lock, so exactly one
                        // completion sees the count reach the list size; for example, with three
                        // files, whichever success arrives third triggers onSuccess.
                        done = mKeyList.size() == mList.size();
                    }
                    // The callback runs outside the lock and receives the same list the batch
                    // filled.
                    if (done) {
                        callback.onSuccess(mKeyList);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                        clientExcepion.toString();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        AppLog.INSTANCE.LogE("ErrorCode-->" + serviceException.getErrorCode());
                        AppLog.INSTANCE.LogE("RequestId-->" + serviceException.getRequestId());
                        AppLog.INSTANCE.LogE("HostId-->" + serviceException.getHostId());
                        AppLog.INSTANCE.LogE("RawMessage-->" + serviceException.getRawMessage());
                        serviceException.toString();
                    }
                    // Called once per failed item, with no details of the cause.
                    callback.onFailure();
                }
            });

        }
    }

    /**
     * Joins the fixed file host and a key; for example, key "a/1.jpg" gives the host followed by
     * "a/1.jpg", with no slash inserted.
     */
    public static final String getOssUrl(String key) {
        return OSS_URL + key;
    }
}
