/*
 * Reports which client is calling a media browser service, and only works while the owner has a
 * current connection. For the legacy connection it asks the framework service for the current
 * browser info. Any other connection returns the info stored on its record.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.service.media.MediaBrowserService;

public final class MediaBrowserCallerInfo extends HttpRequest {
   public final BrowserServiceImpl owner;

   public MediaBrowserCallerInfo(BrowserServiceImpl owner) {
      super(owner);
      this.owner = owner;
   }

   @Override
   public final ControllerInfo getCallerInfo() {
      ConnectionRecord connection = this.owner.currentConnection;
      if (connection != null) {
         if (connection == this.owner.legacyConnection) {
            MediaBrowserService service = (FrameworkBrowserService) this.service;
            service.getClass();
            MediaSessionManager.RemoteUserInfo browserInfo = service.getCurrentBrowserInfo();
            return new ControllerInfo(browserInfo);
         } else {
            return connection.browserInfo;
         }
      } else {
         // With no current connection there is no caller to report, so an illegal-state error is
         // raised.
         CoroutineErrors.illegalState("This should be called inside of onGetRoot, onLoadChildren, onLoadItem, onSearch, or onCustomAction methods");
         return null;
      }
   }
}
