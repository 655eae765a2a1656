/*
 * Empty subclass of WXCallbackActivity that adds nothing and inherits all its behavior unchanged.
 */
package bralalio.fgryh.fhg.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
