package io.getstream.android.push.permissions;

public final class R {

  private R() {}

  public static final class id {
    public static final int stream_post_notifications_permission = 2131362260;

    private id() {}
  }

  public static final class string {
    public static final int stream_push_permissions_notifications_message = 2131887399;

    private string() {}
  }
}
