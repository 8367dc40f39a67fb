/*
 * Builds the styled titles shown for tasks, daily plans, AI items and notices. Each builder puts
 * short status or marker text before a name, then attaches a RadiusBackgroundSpan or
 * CircleBackgroundSpan over just those leading characters. The span is sized from the font
 * argument and coloured from app resources or from colour strings on the bean. Span ranges are
 * character offsets counted while appending, so the text order and the recorded lengths must stay
 * in step. Resources resolve through the application context from OkrBaseApplication. Smaller
 * helpers format money and doubles, test for null, turn blank strings into empty ones and check
 * whether the signed-in user from LocalData may see a project.
 */
package com.galtevel.okrmanagement.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.bean.AiBean;
import com.galtevel.okrmanagement.bean.NoticeData;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.bean.TaskListBean;
import com.galtevel.okrmanagement.common.CircleBackgroundSpan;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.common.RadiusBackgroundSpan;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class DataUtils {

	/**
	 * Null, empty and whitespace-only input all come back as "", so callers can append the result
	 * or take its length without a null check. Other strings are returned untrimmed, so " a "
	 * stays " a ".
	 */
	public static String checkString(String str) {
		return StringUtils.isTrimEmpty(str)?"":str;
	}

	/**
	 * The project is visible when the current user owns the task, when the user list is empty (no
	 * restriction), or when the user's id is an exact entry of the comma-separated list. For
	 * example, users "12,34" matches id 34 but not id 3, and an entry with spaces such as " 34"
	 * does not match.
	 */
	public static boolean projectVisiableEnable(String users, long taskUserId) {
		if (taskUserId == LocalData.getInstance().getUser().getUserid()) {
			return true;
		}

		if (TextUtils.isEmpty(users)) {
			return true;
		}

		String[] list = users.split(",");
		for (String s : list) {
			if (s.equals(String.valueOf(LocalData.getInstance().getUser().getUserid()))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The leading label is chosen in this order: the closed text, then the status name for a
	 * confirmed task, then the unconfirmed text. length records how many characters the label
	 * takes, so the badge span covers only the label.
	 */
	public static SpannableString getProjectName(TaskDetailBean task, int font) {

		Context mContext = OkrBaseApplication.getContext();

		StringBuilder stringBuilder = new StringBuilder();
		int length = 0;
		if (task.getTaskM().isClosed()) {
			stringBuilder.append("已终止");
			// Both fixed labels are three characters long, so length is set to 3 directly instead
			// of being measured.
			length = 3;
		} else if (task.getTaskM().getTaskSure()) {
			stringBuilder.append(checkString(task.getStatusName()));
			// checkString turns a null status name into zero characters, which gives a zero-width
			// span and no visible badge.
			length = checkString(task.getStatusName()).length();
		} else {
			stringBuilder.append("未确认");
			length = 3;
		}

		stringBuilder.append(task.getTaskM().getTaskComplexName());

		SpannableString spannableString = new SpannableString(stringBuilder);

		int color_id = R.color.color_4ba4f8;
		// Status types 0 to 3 each pick a badge colour, and any other value keeps the blue
		// default.
		switch (task.getStatusType()) {
			case 0:
				color_id = R.color.color_4ba4f8;
				break;
			case 1:
				color_id = R.color.color_ff9933;
				break;
			case 2:
				color_id = R.color.color_bbbbbb;
				break;
			case 3:
				color_id = R.color.color_f15643;
				break;
			default:

				break;
		}

		// A closed task always gets the grey badge, whatever its status type, to match the closed
		// label chosen above.
		if (task.getTaskM().isClosed()) {
			color_id = R.color.color_bbbbbb;
		}

		// The badge draws white text on the chosen colour, with the text size taken from font in
		// sp. INCLUSIVE_EXCLUSIVE anchors the span's start at offset 0.
		spannableString.setSpan(new RadiusBackgroundSpan
						(ConvertUtils.sp2px(font),ConvertUtils.dp2px(4),ConvertUtils.dp2px(2),
								ContextCompat.getColor(mContext,R.color.white),ContextCompat.getColor(mContext,color_id))
				, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		return spannableString;
	}

	/**
	 * Uses the same badge-then-name layout as getProjectName, but the colours come from the task's
	 * own colour strings. An unconfirmed task gets a fixed red label. Otherwise the type-status
	 * name wins when it is not blank, and the plain status name is used when it is, each with its
	 * own label and text colours.
	 */
	public static SpannableString getDetailProjectName(TaskDetailBean task, int font) {

		Context mContext = OkrBaseApplication.getContext();

		StringBuilder stringBuilder = new StringBuilder();
		int labelColor = 0;
		int textColor = 0;
		int length = 0;
		// Without a TaskM nothing is appended, so the result is an empty string with no span.
		if (task.getTaskM() != null) {

			TaskDetailBean.TaskMBean taskM = task.getTaskM();
			String status = "";
			labelColor = ContextCompat.getColor(mContext,R.color.color_4ba4f8);
			textColor = ContextCompat.getColor(mContext,R.color.white);
			if (!taskM.getTaskSure()) {
				status = checkString("未确认");
				labelColor = ContextCompat.getColor(mContext,R.color.color_ff7e80);
			} else if (StringUtils.isTrimEmpty(taskM.getTaskTypeStatusName())) {
				status = checkString(taskM.getTaskStatusName());
				// Color.parseColor throws on null or unparseable strings, and the empty catch then
				// keeps the defaults. If the label colour parses but the text colour fails, the
				// new label colour is kept with the default white text.
				try {
					labelColor = Color.parseColor(taskM.getTaskStatusLabelColor());
					textColor = Color.parseColor(taskM.getTaskStatusTextColor());
				} catch (Exception e) {
				}

			} else {
				status = checkString(taskM.getTaskTypeStatusName());
				try {
					labelColor = Color.parseColor(taskM.getTaskTypeStatusLabelColor());
					textColor = Color.parseColor(taskM.getTaskTypeStatusTextColor());
				} catch (Exception e) {
				}
			}
			stringBuilder.append(status);
			length = checkString(status).length();

			stringBuilder.append(taskM.getTaskComplexName());

			SpannableString spannableString = new SpannableString(stringBuilder);

			spannableString.setSpan(new RadiusBackgroundSpan
							(ConvertUtils.sp2px(font), ConvertUtils.dp2px(4),ConvertUtils.dp2px(2),
									textColor,labelColor), 0
					, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			return spannableString;

		} else {
			return new SpannableString(stringBuilder);
		}

	}

	/**
	 * List-row version that reads the same status fields straight from TaskListBean. It builds
	 * into a SpannableStringBuilder so a second marker can be appended after the badge.
	 */
	public static SpannableStringBuilder getProjectName(TaskListBean task, int font) {

		Context mContext = OkrBaseApplication.getContext();

		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
		int labelColor = 0;
		int textColor = 0;
		int length = 0;
		labelColor = ContextCompat.getColor(mContext,R.color.color_4ba4f8);
		textColor = ContextCompat.getColor(mContext,R.color.white);

		String status = "";
		if (!task.getTaskSure()) {
			status = checkString("未确认");
			labelColor = ContextCompat.getColor(mContext,R.color.color_ff7e80);
		} else if (StringUtils.isTrimEmpty(task.getTaskTypeStatusName())) {
			status = checkString(task.getTaskStatusName());
			try {
				labelColor = Color.parseColor(task.getTaskStatusLabelColor());
				textColor = Color.parseColor(task.getTaskStatusTextColor());
			} catch (Exception e) {
			}

		} else {
			status = checkString(task.getTaskTypeStatusName());
			try {
				labelColor = Color.parseColor(task.getTaskTypeStatusLabelColor());
				textColor = Color.parseColor(task.getTaskTypeStatusTextColor());
			} catch (Exception e) {
			}
		}

		spannableStringBuilder.append(status);
		length = checkString(status).length();

		spannableStringBuilder.setSpan(new RadiusBackgroundSpan
						(ConvertUtils.sp2px(font),ConvertUtils.dp2px(4),ConvertUtils.dp2px(2),
								textColor,labelColor)
				, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

		// When radio value 3 is "2", a one-character marker is placed right after the status
		// badge, at offsets length to length + 1. It shows red text on a translucent version of
		// the same red.
		if ("2".equals(task.getRadioValue3())) {
			spannableStringBuilder.append("协");
			spannableStringBuilder.setSpan(new RadiusBackgroundSpan
							(ConvertUtils.sp2px(font),ConvertUtils.dp2px(4),ConvertUtils.dp2px(2),
									Color.parseColor("#f15643"),Color.parseColor("#4df15643"))
					, length, length + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

		}

		// The name is appended last, so neither badge span runs over it.
		spannableStringBuilder.append(task.getTaskComplexName());

		return spannableStringBuilder;
	}

	/**
	 * Builds a daily plan title in three parts. First comes an optional one-character circle
	 * marker, for supplemented plans (isSup) or for modified ones (isMod) only when not
	 * supplemented. Then the name, then a status label badge. Offsets are tracked as the builder
	 * grows: isSup with name "ab" and status "1" gives the marker at 0–1, the name at 1–3 and the
	 * label at 3–6.
	 */
	public static SpannableStringBuilder getDailyPlanName(String name, String status, int font, boolean isSup,boolean isMod) {
		Context mContext = OkrBaseApplication.getContext();

		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

		int length = 0;
		if (isSup) {

			spannableStringBuilder.append("补");

			length = spannableStringBuilder.length();

			spannableStringBuilder.setSpan(new CircleBackgroundSpan
							(ConvertUtils.sp2px(font),ConvertUtils.sp2px(4),ConvertUtils.sp2px(4),
									ContextCompat.getColor(mContext,R.color.white),ContextCompat.getColor(mContext,R.color.light_red))
					, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		}

		// lastLength is where a second marker would start, which is 0 when no supplement marker
		// was added.
		int lastLength = length;

		if (!isSup && isMod) {
			spannableStringBuilder.append("改");

			length = spannableStringBuilder.length();

			spannableStringBuilder.setSpan(new CircleBackgroundSpan
							(ConvertUtils.sp2px(font),ConvertUtils.sp2px(4),ConvertUtils.sp2px(4),
									ContextCompat.getColor(mContext,R.color.white),ContextCompat.getColor(mContext,R.color.light_red))
					, lastLength, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		}

		spannableStringBuilder.append(name);

		// the status label starts right after the name
		lastLength = spannableStringBuilder.length();

		int color_id = R.color.light_red;
		// Switching on a String throws NullPointerException when status is null, so callers must
		// pass a value.
		switch (status) {
			case "0":
				spannableStringBuilder.append("待完成");

				color_id = R.color.light_red;
				break;

			case "1":
				spannableStringBuilder.append("已完成");

				color_id = R.color.color_44daaa;
				break;

			case "2":
				spannableStringBuilder.append("已取消");

				color_id = R.color.text_gray;
				break;

			// An unknown status appends no label, so lastLength equals length and the span below
			// covers nothing.
			default:
				color_id = R.color.light_red;
				break;

		}
		length = spannableStringBuilder.length();
		// Unlike the task badges, the two spacing values here are converted from sp rather than
		// dp.
		spannableStringBuilder.setSpan(new RadiusBackgroundSpan
						(ConvertUtils.sp2px(font),ConvertUtils.sp2px(4),ConvertUtils.sp2px(2),
								ContextCompat.getColor(mContext,R.color.white),ContextCompat.getColor(mContext,color_id))
				, lastLength, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		return spannableStringBuilder;
	}

	/**
	 * Builds an AI title: an optional one-character pinned marker (only when isShowTop is set and
	 * the item is pinned), then a status label chosen from the AI status string, then the name. An
	 * unknown status gives an empty label and a zero-width span.
	 */
	public static SpannableString getAIName(AiBean ai, int font, boolean isShowTop) {
		Context mContext = OkrBaseApplication.getContext();
		StringBuilder stringBuilder = new StringBuilder();

		if (isShowTop) {
			if (ai.isPinned()) {
				stringBuilder.append("顶");
			}
		}

		int color_id = R.color.color_4ba4f8;
		String status = "";
		// A null AI status throws NullPointerException in this String switch.
		switch (ai.getAiStatus()) {

			case "open":
				color_id = R.color.color_ff9933;
				status = "进行中";
				break;

			case "close":
				color_id = R.color.color_bbbbbb;
				status = "已完成";
				break;

			case "pending":
				color_id = R.color.color_5856d5;
				status = "已超期";
				break;

			case "overClose":
				color_id = R.color.color_bbbbbb;
				status = "超期完成";
				break;

			default:
				color_id = R.color.color_4ba4f8;
				status = "";
				break;
		}

		stringBuilder.append(status);

		stringBuilder.append(ai.getAiName());


		SpannableString spannableString = new SpannableString(stringBuilder);

		// top is the offset shift caused by the one-character pinned marker, so the status span
		// runs from top to top plus the label length. For example, a pinned "open" item has the
		// marker at 0–1 and its three-character label at 1–4.
		int top = 0;

		if (isShowTop) {
			if (ai.isPinned()) {

				top = 1;

				spannableString.setSpan(new RadiusBackgroundSpan
								(ConvertUtils.sp2px(font),ConvertUtils.sp2px(1),ConvertUtils.sp2px(2),
										ContextCompat.getColor(mContext,R.color.white),ContextCompat.getColor(mContext,R.color.color_4ba4f8))
						, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

			}
		}



		spannableString.setSpan(new RadiusBackgroundSpan
						(ConvertUtils.sp2px(font),ConvertUtils.sp2px(1),ConvertUtils.sp2px(2),
								ContextCompat.getColor(mContext,R.color.white),ContextCompat.getColor(mContext,color_id))
				, top, status.length()+top, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

		return spannableString;
	}

	/**
	 * Builds a notice title with a red one-character pinned marker when isShowTop is set and
	 * topping equals 1. Any other topping value adds no marker.
	 */
	public static SpannableString getNoticeName(NoticeData terms, int font, boolean isShowTop) {
		Context mContext = OkrBaseApplication.getContext();
		StringBuilder stringBuilder = new StringBuilder();

		if (isShowTop) {
			if (terms.getTopping() == 1) {
				stringBuilder.append("顶");
			}
		}


		stringBuilder.append(terms.getTitle());

		SpannableString spannableString = new SpannableString(stringBuilder);

		if (isShowTop) {
			if (terms.getTopping() == 1) {

				spannableString.setSpan(new RadiusBackgroundSpan
								(ConvertUtils.sp2px(font),ConvertUtils.sp2px(1),ConvertUtils.sp2px(2),
										ContextCompat.getColor(mContext,R.color.white),ContextCompat.getColor(mContext,R.color.common_red))
						, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

			}
		}

		return spannableString;
	}

	/**
	 * Appends a red due-date note to the given builder and returns that same instance, with
	 * TimeUtils.getBetweenDays(plan, c) choosing the note. A result of 0 gives the six-character
	 * due-today note. Values up to 3 give the day-count note, whose span of 7 fits a one-digit
	 * count: for days 2 that is the opening bracket, "2", four characters and the closing bracket.
	 * Any larger value leaves the builder unchanged.
	 */
	public static SpannableStringBuilder getOverDueDateDesc(SpannableStringBuilder spannableString, long plan, long c) {

		int days = TimeUtils.getBetweenDays(plan, c);
		if (days == 0) {
			int length = spannableString.length();
			spannableString.append("（今日到期）");

			spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#f5212d"))
					, length, length + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else if (days <= 3) {
			int length = spannableString.length();
			spannableString.append("（" + days + "天后到期）");

			spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#f5212d"))
					, length, length + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return spannableString;
	}

	/**
	 * 金额格式化
	 */
	public static String moneyFormat(double money) {

		// Zero is returned directly as "0.00" whatever the default locale.
		if (money == 0.0) {
			return "0.00";
		}
		// NumberFormat.getInstance follows the default locale for grouping and decimal separators,
		// so 1234.5 becomes "1,234.50" in an English locale. Values with more than ten integer
		// digits lose their high-order digits.
		NumberFormat nf = NumberFormat.getInstance();
		//保留两位小数
		nf.setMinimumFractionDigits(2);
		nf.setMaximumFractionDigits(2);
		//整数最大10位数
		nf.setMaximumIntegerDigits(10);
		nf.setMinimumIntegerDigits(1);
		return nf.format(money);
	}

	/**
	 * Formats with no fraction digits using DecimalFormat's default HALF_EVEN rounding, so 2.5
	 * gives "2" and 3.5 gives "4".
	 */
	public static String double2Str(Double d) {

		if (d == null) {
			return "";
		}

		DecimalFormat df = new DecimalFormat("#");

		return df.format(d);
	}

	public static boolean objectIsNull(Object object) {
		if (object == null) {
			return true;
		} else {
			return false;
		}

	}
}
