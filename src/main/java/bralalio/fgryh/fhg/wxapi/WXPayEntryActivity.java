/*
 * Empty subclass of BaseWXPayEntryActivity; every bit of its behavior comes from that base class.
 */
package bralalio.fgryh.fhg.wxapi;

import com.stark.usersyspay.lib.BaseWXPayEntryActivity;

public class WXPayEntryActivity extends BaseWXPayEntryActivity {
}
