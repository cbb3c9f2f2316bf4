/*
 * Declares identity operations: reading the current token and id, requesting a token as an
 * asynchronous Task, storing a token under a scope (which may throw IOException), and registering
 * token listeners.
 */
package identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

/**
 * 身份相关的操作
 */
@KeepForSdk
public interface IdentityProvider {
    /** 获取当前的token */
    @Nullable
    @KeepForSdk
    String getToken();

    /** 申请一个token */
    @NonNull
    @KeepForSdk
    Task<String> requestToken();

    /** 设置一个token */
    @KeepForSdk
    void storeToken(@NonNull String token, @NonNull String scope) throws IOException;

    /** 获取当前的id */
    @KeepForSdk
    String getId();

    /** 添加一个token监听 */
    @KeepForSdk
    void addListener(TokenListener listener);

    /**
     * Callback registered through addListener; onToken receives a token string.
     */
    @KeepForSdk
    interface TokenListener {
        /** token的回调 */
        @KeepForSdk
        void onToken(String token);
    }
}
