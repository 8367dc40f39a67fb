/*
 * Formats numbers and money amounts for display, scales percentages onto progress bars, limits
 * numeric EditText input, formats durations, opens phone intents, checks permission keys and syncs
 * the stored KPI panel list. Every numberFormat overload writes a rounding mode into the shared
 * static DecimalFormat it picks and then formats with it. The amount helpers divide by 10000 or
 * 100000000 and pass the result through numberFormat or div. The permission helpers all go through
 * judgeHaveAuth, which reads the auth list held by LocalData. initKPIPanelList reads the user's
 * panel list from LocalData, merges it with the built-in defaults and writes it back.
 */
package com.galtevel.okrmanagement.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.StringUtils;
import com.galtevel.okrmanagement.bean.AuthBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.mvp.ui.main.index.KPIPanelManageActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BusinessUtil {
    /**
     * Shared formatters, one for each supported decimal count. df is never given a rounding mode
     * in this class, so it keeps DecimalFormat's default HALF_EVEN: 2.5 formats as "2" through df.
     */
    public static DecimalFormat df = new DecimalFormat("#0");
    public static DecimalFormat df1 = new DecimalFormat("#0.0");
    public static DecimalFormat df2 = new DecimalFormat("#0.00");
    public static DecimalFormat df3 = new DecimalFormat("#0.000");

    /**
     * Picks a formatter by digit, and any digit other than 1, 2 or 3 falls back to a whole number.
     * With HALF_UP, 3.14159f and digit 2 gives "3.14".
     */
    public static String numberFormat(float obj, int digit) {
        if (digit == 1) {
            df1.setRoundingMode(RoundingMode.HALF_UP);
            return df1.format(obj);
        } else if (digit == 2) {
            df2.setRoundingMode(RoundingMode.HALF_UP);
            return df2.format(obj);
        } else if (digit == 3) {
            df3.setRoundingMode(RoundingMode.HALF_UP);
            return df3.format(obj);
        } else {
            return df.format(obj);
        }
    }

    public static String numberFormat(double obj, int digit) {
        // The whole-number test comes first, so 5.0 with digit 2 gives "5" rather than "5.00".
        if (isIntegerForDouble(obj)) {
            return df.format(obj);
        } else if (digit == 1) {
            df1.setRoundingMode(RoundingMode.HALF_UP);
            return df1.format(obj);
        } else if (digit == 2) {
            df2.setRoundingMode(RoundingMode.HALF_UP);
            return df2.format(obj);
        } else if (digit == 3) {
            df3.setRoundingMode(RoundingMode.HALF_UP);
            return df3.format(obj);
        } else {
            return df.format(obj);
        }
    }


    public static String numberFormat(Double obj, int digit) {
        if (obj == null) {
            // A null amount becomes an empty string; the next overload lets the caller choose this
            // fallback text instead.
            return "";
        } else if (isIntegerForDouble(obj)) {
            return df.format(obj);
        } else if (digit == 1) {
            df1.setRoundingMode(RoundingMode.HALF_UP);
            return df1.format(obj);
        } else if (digit == 2) {
            df2.setRoundingMode(RoundingMode.HALF_UP);
            return df2.format(obj);
        } else if (digit == 3) {
            df3.setRoundingMode(RoundingMode.HALF_UP);
            return df3.format(obj);
        } else {
            return df.format(obj);
        }
    }

    public static String numberFormat(Double obj, int digit, String content) {
        if (obj == null) {
            return content;
        } else if (isIntegerForDouble(obj)) {
            return df.format(obj);
        } else if (digit == 1) {
            df1.setRoundingMode(RoundingMode.HALF_UP);
            return df1.format(obj);
        } else if (digit == 2) {
            df2.setRoundingMode(RoundingMode.HALF_UP);
            return df2.format(obj);
        } else if (digit == 3) {
            df3.setRoundingMode(RoundingMode.HALF_UP);
            return df3.format(obj);
        } else {
            return df.format(obj);
        }
    }

    /**
     * True only when the value sits at an integer or at most 1e-10 above it. 3.00000000001 counts
     * as whole, while 2.9999999999 does not, because its fraction is about 0.9999. Negatives use
     * floor too: -2.5 minus -3 is 0.5, so the result is false.
     */
    public static boolean isIntegerForDouble(double aDouble) {
        double eps = 1.0E-10;
        return aDouble - Math.floor(aDouble) < eps;
    }

    public static double div(double v1, double v2, int scale) {
        // A negative scale is rejected before BigDecimal is used.
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Building from Double.toString keeps the short decimal text. For example 0.1 stays 0.1
        // instead of the long binary expansion. div(10, 3, 2) gives 3.33, and a zero divisor makes
        // BigDecimal throw ArithmeticException.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double div(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Exact division: BigDecimal throws ArithmeticException when the quotient does not
        // terminate (10 / 3) or the divisor is zero. 150000 / 10000 returns 15.0.
        return b1.divide(b2).doubleValue();
    }

    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(Double.toString(v));
        BigDecimal b1 = new BigDecimal("1");
        // Dividing by 1 at the given scale rounds half up. round(2.345, 2) gives 2.35, because the
        // BigDecimal holds exactly 2.345.
        return b.divide(b1, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    public static String round2String(double v, int scale) {
        // Rounds first, then formats. For 2.005 at scale 2 the result is "2.01". A scale above 3
        // has no matching formatter, so the rounded value prints as a whole number: 2.12345 at
        // scale 4 gives "2".
        return numberFormat(round(v, scale), scale);
    }

    /**
     * @param progressBar
     * @param progress    %，如35%传35
     */
    public static void setProgress(ProgressBar progressBar, double progress) {
        // A maximum of 10000 lets two decimal places of a percentage show. 35.5 becomes 3550 of
        // 10000, which is 35.5% of the bar.
        progressBar.setMax(10000);
        progressBar.setProgress(NumberUtil.mul(progress, 100.0).intValue());
    }

    /**
     * Same scaling as above, but the percentage comes in as text.
     */
    public static void setProgress(ProgressBar progressBar, String progress) {
        progressBar.setMax(10000);
        progressBar.setProgress(NumberUtil.mul(progress, "100").intValue());
    }

    /**
     * Attaches a watcher that keeps the field to one decimal place and within ±9999999.
     */
    public static void judgeEditInputOne(EditText edit) {
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                judgeEditInput(s, 1);
            }
        });
    }

    /**
     * Same as judgeEditInputOne but allows two decimal places.
     */
    public static void judgeEditInputTwo(EditText edit) {
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                judgeEditInput(s, 2);
            }
        });
    }

    /**
     * 限制输入的最大值，小数最多保留两位
     *
     * @param edit
     * @param number
     * @param toast
     * @param dec
     */
    public static void judgeEditInput(EditText edit, double number, String toast, int dec) {
        // Applies the max-value check on every edit through the Editable overload with four
        // arguments. That overload trims the fraction to two digits.
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                judgeEditInput(s, number, toast, dec);
            }
        });
    }

    /**
     * 限制位数的小数输入框
     *
     * @param content
     * @return
     */
    public static boolean judgeEditInput(Editable content, int dec) {
        // A lone "." or "-." cannot be parsed as a number, so the field is cleared and a short
        // toast is shown.
        if (content.length() > 0 && (".".equals(content.toString()) || "-.".equals(content.toString()))) {
            content.clear();
            ToastUtils.showShort("请输入正确值！");
            return false;
        }
        // A lone minus sign is allowed as a number still being typed. It must return here, because
        // Double.parseDouble("-") would throw.
        if ("-".equals(content.toString())) {
            return true;
        }
        //控制大小 不超过±9999999
        if (content.length() > 0 && (Double.parseDouble(content.toString()) > 9999999D)) {
            content.clear();
            ToastUtils.showShort("输入值过大！");
            return false;
        } else if (content.length() > 0 && (Double.parseDouble(content.toString()) < -9999999D)) {
            content.clear();
            ToastUtils.showShort("输入值过小！");
            return false;
        }
        String temp = content.toString();
        int posDot = temp.indexOf(".");
        if (posDot < 0) {
            return true;
        }
        int length = temp.length() - posDot - 1;
        if (length > dec) {
            // Removes only the first digit past the limit. Changing the Editable inside
            // afterTextChanged calls the watcher again, so longer pasted tails are cut one
            // character per pass. With dec 1, "12.34" has posDot 2 and length 2, so delete(4, 5)
            // leaves "12.3".
            content.delete(posDot + 1 + dec, posDot + 1 + dec + 1);
        } else if (posDot == 0) { //如果小数点在首位
            // A leading dot is dropped once the fraction is within the limit, so ".5" becomes "5".
            content.delete(posDot, posDot + 1);
        }
        return true;
    }

    /**
     * 输入框的数字大小范围限制
     *
     * @param content
     * @param number
     * @param isWhater
     * @return
     */
    public static boolean judgeEditInput(Editable content, double number, String isWhater, int dec) {
        // Has only an upper bound, number, with the caller's toast text when it is exceeded; there
        // is no lower bound and no special case for a lone minus sign.
        if (content.length() > 0 && (".".equals(content.toString()))) {
            content.clear();
            ToastUtils.showShort("请输入正确值！");
            return false;
        }
        if (content.length() > 0 && (Double.parseDouble(content.toString()) > number)) {
            content.clear();
            ToastUtils.showShort(isWhater);
            return false;
        }
        String temp = content.toString();
        int posDot = temp.indexOf(".");
        if (posDot < 0) {
            return true;
        }
        int length = temp.length() - posDot - 1;
        // The fraction limit here is fixed at two digits. "1.234" has posDot 1 and length 3, so
        // delete(4, 5) leaves "1.23".
        if (length > 2) {
            content.delete(posDot + 1 + 2, posDot + 1 + 2 + 1);
        } else if (posDot == 0) { //如果小数点在首位
            content.delete(posDot, posDot + 1);
        }
        return true;
    }


    /**
     * 输入框的数字大小范围限制
     *
     * @param content
     * @param number
     * @param isWhater
     * @return
     */
    public static boolean judgeEditInput(Editable content, double number, String isWhater) {
        // Same checks as the overload above, without the decimal-count parameter.
        if (content.length() > 0 && (".".equals(content.toString()))) {
            content.clear();
            ToastUtils.showShort("请输入正确值！");
            return false;
        }
        if (content.length() > 0 && (Double.parseDouble(content.toString()) > number)) {
            content.clear();
            ToastUtils.showShort(isWhater);
            return false;
        }
        String temp = content.toString();
        int posDot = temp.indexOf(".");
        if (posDot < 0) {
            return true;
        }
        int length = temp.length() - posDot - 1;
        if (length > 2) {
            content.delete(posDot + 1 + 2, posDot + 1 + 2 + 1);
        } else if (posDot == 0) { //如果小数点在首位
            content.delete(posDot, posDot + 1);
        }
        return true;
    }

    // 毫秒转为 mm:ss 或 HH:mm:ss
    public static String getTimeFormLong(long millis) {
        // Zero or negative input gives "00:00". From one hour up the output gains an hour field.
        // 3723000 ms is 3723 s, which gives "01:02:03"; 65000 ms gives "01:05". Hours of 100 or
        // more print in full.
        if (millis <= 0) {
            return "00:00";
        } else if (millis >= 1000 * 60 * 60) {
            long second = millis / 1000;
            int hour = (int) (second / 3600);
            int minute = (int) ((second % 3600) / 60);
            second = second % 60;
            return (hour >= 10 ? String.valueOf(hour) : "0" + hour) + ":" +
                    (minute >= 10 ? String.valueOf(minute) : "0" + minute) + ":" +
                    (second >= 10 ? String.valueOf(second) : "0" + second);
        } else {
            long second = millis / 1000;
            int minute = (int) (second / 60);
            second = second % 60;
            return (minute >= 10 ? String.valueOf(minute) : "0" + minute) + ":" +
                    (second >= 10 ? String.valueOf(second) : "0" + second);
        }
    }

    /**
     * 拨打电话（直接拨打电话）
     *
     * @param activity
     * @param phoneNum
     */
    public static void callPhone(Activity activity, String phoneNum) {
        // ACTION_CALL places the call at once, and Android requires the CALL_PHONE permission for
        // it. dialPhone below only opens the dialer with the number filled in.
        Intent intent = new Intent(Intent.ACTION_CALL); //直接拨打电话
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        activity.startActivity(intent);
    }


    public static void dialPhone(Activity activity, String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL); //打开拨号界面
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        activity.startActivity(intent);
    }

    /**
     * 货款金额转化，大于一万转万，大于一亿转亿
     */
    public static String getSettlePrice(Double settlePrice) {
        // Uses exact div, and the Double is printed with its own toString. 150000 gives "15.0万元",
        // 9999.5 gives "9999.5元", and null gives "0元".
        if (settlePrice == null) {
            return numberFormat(0.0, 0) + "元";
        } else if (settlePrice >= 100000000) {
            return div(settlePrice, 100000000) + "亿元";
        } else if (settlePrice >= 10000) {
            return div(settlePrice, 10000) + "万元";
        } else {
            return settlePrice + "元";
        }
    }

    public static String getSettlePrice(Double settlePrice, int dec) {
        if (settlePrice == null) {
            return numberFormat(0.0, dec) + "元";
        } else if (settlePrice >= 100000000) {
            // Rounds half up to dec places, then formats. 123456789 with dec 2 becomes 1.23,
            // giving "1.23亿元"; 200000000 gives "2亿元" because whole values drop their decimals.
            return numberFormat(div(settlePrice, 100000000, dec), dec) + "亿元";
        } else if (settlePrice >= 10000) {
            return numberFormat(div(settlePrice, 10000, dec), dec) + "万元";
        } else {
            return numberFormat(settlePrice, dec) + "元";
        }
    }

    public static String[] getSettlePrices(Double settlePrice, int dec) {
        // Returns the number and its unit separately. A null amount gives "0" whatever dec is.
        // Other amounts are divided as plain doubles and rounded half up only by the formatter.
        String[] s = new String[2];
        if (settlePrice == null) {
            s[0] = String.valueOf(0);
            s[1] = "元";
            return s;
        } else if (settlePrice >= 100000000) {
            s[0] = String.valueOf(numberFormat(settlePrice / 100000000, dec));
            s[1] = "亿元";
            return s;
        } else if (settlePrice >= 10000) {
            s[0] = String.valueOf(numberFormat(settlePrice / 10000, dec));
            s[1] = "万元";
            return s;
        } else {
            s[0] = String.valueOf(numberFormat(settlePrice, dec));
            s[1] = "元";
            return s;
        }
    }

    /**
     * 货款金额转化，大于一万转万，大于一亿转亿
     */
    public static String getSettlePriceTwo(Double settlePrice, int dec) {
        // Same thresholds, but with 万 or 亿 and no 元. A null amount formats 0.0, which is whole, so
        // the result is "0".
        if (settlePrice == null) {
            return numberFormat(0.0, dec);
        } else if (settlePrice >= 100000000) {
            return numberFormat(settlePrice / 100000000, dec) + "亿";
        } else if (settlePrice >= 10000) {
            return numberFormat(settlePrice / 10000, dec) + "万";
        } else {
            return numberFormat(settlePrice, dec);
        }
    }

    /**
     * Table-cell amount: 万/亿 units without 元, two decimals, as the contract table shows it.
     */
    public static String getSettlePriceNew(Double settlePrice) {
        return getSettlePriceTwo(settlePrice, 2);
    }

    /**
     * Like getSettlePrice(Double, int), but it divides as plain doubles instead of through div.
     */
    public static String getSettlePriceThree(Double settlePrice, int dec) {
        if (settlePrice == null) {
            return numberFormat(0.0, dec) + "元";
        } else if (settlePrice >= 100000000) {
            return numberFormat(settlePrice / 100000000, dec) + "亿元";
        } else if (settlePrice >= 10000) {
            return numberFormat(settlePrice / 10000, dec) + "万元";
        } else {
            return numberFormat(settlePrice, dec) + "元";
        }
    }

    //带有对应权限标识的页面，判断下权限，只允许有权限的用户登录
    public static boolean judgeHaveAuth(String key) {
        // An empty or null key is never granted. Otherwise the key may match either the id or the
        // name of any stored AuthBean. The list from LocalData is iterated directly, so it must
        // not be null.
        if (StringUtils.isEmpty(key)) {
            return false;
        }

        List<AuthBean> authList = LocalData.getInstance().getAuthBeanList();
        for (AuthBean bean : authList) {
            if (key.equals(bean.getSrcid()) || key.equals(bean.getSrcname())) {
                return true;
            }
        }
        return false;
    }


    //创建项目权限
    public static boolean createProjectAuth() {
        // Each helper from here down checks one fixed key through judgeHaveAuth.
        return judgeHaveAuth("app_createTask");
    }

    //销售任务逆变器权限
    public static boolean taskOSHWAuth() {
        return judgeHaveAuth("app_taskOSHW");
    }


    //销售任务权限
    public static boolean taskOSAuth() {
        return judgeHaveAuth("app_taskOS");
    }

    //创建销售任务权限
    public static boolean createSellTaskAuth() {
        return judgeHaveAuth("app_createTaskOS");
    }

    //创建销售任务逆变器权限
    public static boolean createSellTaskHwAuth() {
        return judgeHaveAuth("app_createTaskOSHW");
    }


    //电站列表和项目列表权限
    public static boolean taskStationAuth() {
        return judgeHaveAuth("app_taskStation");
    }

    //创建电站权限
    public static boolean createTaskStationAuth() {
        return judgeHaveAuth("app_createTaskStation");
    }

    //创建客户
    public static boolean createCustomerAuth() {
        return judgeHaveAuth("app_createCustomer");
    }

    //app_contract_deliver_all 合同发货信息
    public static boolean contractDeliverAllAuth() {
        return judgeHaveAuth("app_contract_deliver_all");
    }

    //app_contract_invoice  合同发票信息权限
    public static boolean appContractInvoice() {
        return judgeHaveAuth("app_contract_invoice");
    }

    //app_contract_invoice_apply  合同发票申请权限
    public static boolean appContractInvoiceApply() {
        return judgeHaveAuth("app_contract_invoice_apply");
    }

    //app_contract_invoice_apply2  合同发票申请2权限
    public static boolean appContractInvoiceApply2() {
        return judgeHaveAuth("app_contract_invoice_apply2");
    }

    //app_contract_info  合同详情
    public static boolean appContractInfoAuth() {
        return judgeHaveAuth("app_contract_info");
    }

    //app_contract_all  合同全部权限
    public static boolean appContractAllAuth() {
        return judgeHaveAuth("app_contract_all");
    }

    public static void initKPIPanelList() {
        // The built-in panels: these ids define which panels may exist, and their names replace
        // the stored ones.
        List<KPIPanelManageActivity.ManagePanelBean> managePanelBeans = new ArrayList<>();
        managePanelBeans.add(new KPIPanelManageActivity.ManagePanelBean("statistics", "销售统计", true));
        managePanelBeans.add(new KPIPanelManageActivity.ManagePanelBean("cost", "成本", true));
        managePanelBeans.add(new KPIPanelManageActivity.ManagePanelBean("myCost", "我的成本", true));
        managePanelBeans.add(new KPIPanelManageActivity.ManagePanelBean("costCount", "成本统计", true));
        managePanelBeans.add(new KPIPanelManageActivity.ManagePanelBean("projectCost", "项目成本", true));

        List<KPIPanelManageActivity.ManagePanelBean> userList = LocalData.getInstance().getUserManagePanelList();
        // With no stored panels, the defaults are saved in their listed order.
        if (userList == null || userList.size() <= 0) {
            if (userList == null) {
                userList = new ArrayList<>();
            }
            userList.addAll(managePanelBeans);
        } else { // 与本地默认面板同步
            // 移除本地面板可存储中没有的面板
            for (int i = 0; i < userList.size(); i++) {
                if (getPanelByPanelId(managePanelBeans, userList.get(i).getPanelId()) == null) {
                    // Panels whose id is no longer among the defaults are removed. The i-- steps
                    // back so the element shifted into slot i is still checked.
                    userList.remove(i);
                    i--;
                }
            }
            // 加入本地没有的面板
            for (int i = 0; i < managePanelBeans.size(); i++) {
                if (getPanelByPanelId(userList, managePanelBeans.get(i).getPanelId()) == null) {
                    // New default panels are appended, so the stored panels keep their order and
                    // the new ones go last.
                    userList.add(getPanelByPanelId(managePanelBeans, managePanelBeans.get(i).getPanelId()));
                } else { // 更新面板名称
                    KPIPanelManageActivity.ManagePanelBean localPanel = getPanelByPanelId(managePanelBeans, managePanelBeans.get(i).getPanelId());
                    if (localPanel != null) {
                        KPIPanelManageActivity.ManagePanelBean userPanel = getPanelByPanelId(userList, managePanelBeans.get(i).getPanelId());
                        // Existing panels keep their stored object and fields, and only the name
                        // is refreshed from the default.
                        userPanel.setPanelName(localPanel.getPanelName());
                    }
                }
            }
        }
        // Writes the merged list back, on every path.
        LocalData.getInstance().setUserManagePanelList(userList);
    }

    // 获取对应的panel
    private static KPIPanelManageActivity.ManagePanelBean getPanelByPanelId(List<KPIPanelManageActivity.ManagePanelBean> list, String panelId) {
        for (KPIPanelManageActivity.ManagePanelBean bean : list) {
            if (bean.getPanelId().equals(panelId)) {
                return bean;
            }
        }
        return null;
    }
}
