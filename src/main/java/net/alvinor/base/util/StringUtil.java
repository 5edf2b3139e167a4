/*
 * Static string helpers, with no instances and no mutable state. Several helpers treat null and
 * blank text: split, isEmpty, isBlank and safeToString. Others format hex or decimal text, or test
 * input with regular expressions. A set of lookups turns numeric or two-letter codes into display
 * labels for school subjects, grades, question types, terms, options and sources. editNumber edits
 * an EditText's decimal input in place, and hasEmoji reuses a pattern compiled once when the class
 * loads.
 */
package net.alvinor.base.util;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
	
    public static final String EMPTY = "";
    
    /**
     * Returns an empty array for null or zero-length text instead of calling String.split. os is a
     * regular expression, so a literal such as "." or "|" must be escaped by the caller.
     */
    public static String[] split(String text, String os) {
        String[] string;
        if (StringUtil.isNullOrEmpty(text)) {
            string = new String[0];
        } else {
            string = text.split(os);
        }
        return string;
    }
    
    public static String nullToEmpty(@Nullable CharSequence charSequence) {
        return charSequence == null ? "" : charSequence.toString();
    }
    
	// 比较两字符串不为空且字符内容相同
    public static boolean isEquals(String msg, String simMsg) {
    	// isEmpty returns true when either argument is null, empty or whitespace-only, so such
    	// pairs are never equal. For example isEquals(" ", " ") is false, while isEquals("a", "a")
    	// is true.
    	return isEmpty(msg, simMsg) ? false : msg.equals(simMsg);
    }
    
	// 检查是否有字符串为空
    public static boolean isEmpty(String... str) {
    	// A null varargs array counts as empty. A call with no arguments passes an empty array, so
    	// the loop never runs and the result is false.
    	if (str != null) {
    		for (String string : str) {
    			// The first null, zero-length or whitespace-only element makes the whole result
    			// true. The result is false only when every element has a non-space character.
    			if (string == null || string.isEmpty() || string.trim().isEmpty()) {
    				return true;
    			}
			}
		} else {
			return true;
		}
    	return false;
    }

    public static boolean isNullOrEmpty(@Nullable CharSequence string) {
        return string == null || string.length() == 0;
    }
    
    public static boolean isBlank(@Nullable CharSequence charSequence) {
        // null becomes "" and is then trimmed, so null, "" and "   " are all blank.
        return isNullOrEmpty(nullToEmpty(charSequence).trim());
    }
    
    public static boolean isNotBlank(@Nullable CharSequence charSequence) {
        return !isBlank(charSequence);
    }
    
    public static String safeToString(@Nullable Object object) {
        return object == null ? EMPTY : object.toString();
    }
    
    public static String toHexString(byte[] buffer) {
        // BigInteger(1, buffer) reads the bytes as an unsigned magnitude. The width of two hex
        // digits per byte, zero padded, keeps leading zero bytes: {0x00, 0x0f} gives format "%04x"
        // and "000f". Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%0" + (buffer.length << 1) + "x", new BigInteger(1, buffer));
    }

    private StringUtil() {

    }
    
    /**
     * 检查字符串数字
     * @param str
     * @return
     */
    public static boolean isNumber(String str){   
        // matches() must cover the whole string, so only plain digits pass, with no sign, space or
        // decimal point. Because of "*" the empty string also returns true.
        Pattern pattern = Pattern.compile("[0-9]*"); 
        return pattern.matcher(str).matches();   
   }
    
    //校验手机号
    public static boolean isPhoneNumber(String phone){
		// Only the leading '1' and a length of 11 are checked, so the other characters need not be
		// digits.
		return !isEmpty(phone) && phone.startsWith("1") && phone.length() == 11;
	}
    
    public static String replaceBlank(String str) {  
        String dest = "";  
        if (str!=null) {  
            // \s* already covers tab, CR and LF, so replaceAll deletes every whitespace character:
            // "a b\tc\n" becomes "abc". A null input yields "".
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");  
            Matcher m = p.matcher(str);  
            dest = m.replaceAll("");  
        }  
        return dest;  
    }
    
    /**
     * 根据科目代码，获取科目
     * @param code
     * @return
     */
    public static String getSubjects(String code){
    	String sub="未知";
    	// A switch on a String throws NullPointerException for a null code. Unknown codes, like
    	// "00", keep the initial fallback label.
    	switch (code) {
		case "00":
			sub="未知";
			break;
		case "YW":
			sub="语文";
			break;
		case "SX":
			sub="数学";
			break;
		case "YY":
			sub="英语";
			break;
		case "WL":
			sub="物理";
			break;
		case "HX":
			sub="化学";
			break;
		case "SW":
			sub="生物";
			break;
		case "DL":
			sub="地理";
			break;
		case "ZZ":
			sub="政治";
			break;
		case "LS":
			sub="历史";
			break;
		case "JK":
			sub="健康";
			break;
		case "KX":
			sub="科学";
			break;
		case "XX":
			sub="信息";
			break;
		case "TY":
			sub="体育";
			break;
		case "MU":
			sub="音乐";
			break;
		case "MS":
			sub="美术";
			break;
		case "SF":
			sub="书法";
			break;
		case "WZ":
			sub="文科综合";
			break;
		case "LZ":
			sub="理科综合";
			break;
		case "SP":
			sub="思想品德";
			break;
		default:
			break;
		}
    	return sub;
    }
    
    /**
     * 根据年级的对应index，获取年纪信息
     * @param index  1-
     * @return
     */
    public static String getLearningLevel(int index){
    	String res="";
    	// Only 1 to 12 are mapped: 1–9 give grade labels and 10–12 the three senior-year labels.
    	// Any other index returns "".
    	switch (index) {
		case 1:
			res="一年级";
			break;
		case 2:
			res="二年级";
			break;
		case 3:
			res="三年级";
			break;
		case 4:
			res="四年级";
			break;
		case 5:
			res="五年级";
			break;
		case 6:
			res="六年级";
			break;
		case 7:
			res="七年级";
			break;
		case 8:
			res="八年级";
			break;
		case 9:
			res="九年级";
			break;
		case 10:
			res="高一";
			break;
		case 11:
			res="高二";
			break;
		case 12:
			res="高三";
			break;
		default:
			break;
		}
    	return res;
    }
    
    /**
     * 根据不同题型对应获取题型名称
     * @param typeNum
     * @return
     */
    public static String getQuesitionTitle(int typeNum) {
    	String res="";
    	// Only type numbers 1 to 5 have a title; anything else yields "".
    	switch (typeNum) {
		case 1:
			res="单项选择";
			break;
		case 2:
			res="多项选择";
			break;
		case 3:
			res="填空题";
			break;
		case 4:
			res="简答题";
			break;
		case 5:
			res="判断题";
			break;
		default:
			break;
		}
    	return res;
    }
    
    public static String getSemester(int index) {
    	String res = "中考复习";
    	// Only 0 and 1 select a term label; every other value, negatives included, keeps the
    	// initial fallback.
    	if (index == 0) {
    		res = "上学期";
    	}else if (index == 1) {
    		res = "下学期";
    	}
    	return res;
    }
    
    /**
     * 根据传入index设置上下学期
     * @param index 0为上学期，1为下学期
     */
    public static String getTerm(int index) {
    	String res = "下";
    	// Any non-zero index, including negatives or 2, gives the second-term character.
    	if (index == 0) {
			res = "上";
		}
    	return res;
    }
    
    /**
     * 根据传入index设置选项
     * @param index  0-9
     */
    public static String getOption(int index) {
    	String res="";
    	switch (index) {
		case 0:
			res="A";
			break;
		case 1:
			res="B";
			break;
		case 2:
			res="C";
			break;
		case 3:
			res="D";
			break;
		case 4:
			res="E";
			break;
		case 5:
			res="F";
			break;
		case 6:
			res="G";
			break;
		case 7:
			res="H";
			break;
		case 8:
			res="J";
			break;
		case 9:
			res="K";
			break;
		default:
			res="未知";
			break;
		}
    	return res;
    }
    
    /**
     * 获取全部科目名称
     * @return
     */
    public static List<String> getAllSubject() {
    	// A new list is built on each call, so callers can change it freely. It holds nine codes,
    	// fewer than getSubjects recognises.
    	List<String> list =new ArrayList<String>();
    	list.add("YW");
    	list.add("SX");
    	list.add("YY");
    	list.add("WL");
    	list.add("HX");
    	list.add("SW");
    	list.add("LS");
    	list.add("DL");
    	list.add("ZZ");
    	return list;
    }
    
    /**
     * 根据题目来源，获取对应来源信息
     * @param srcType  0-
     * @return
     */
    public static String getSource(int srcType){
    	String res="";
    	// Source codes 0 to 3 are mapped; any other value returns "".
    	switch (srcType) {
		case 0:
			res="作业";
			break;
		case 1:
			res="手动添加";
			break;
		case 2:
			res="考试";
			break;
		case 3:
			res="在线练习";
			break;
		default:
			break;
		}
    	return res;
    }
    
    public static String getFormatInteger(double value) {
    	// new BigDecimal(double) keeps the exact binary value before half-up rounding to two
    	// places. The double-to-string round trip then lets stripTrailingZeros drop zeros: 2.5 →
    	// 2.50 → "2.5" and 3.0 → 3.00 → "3".
    	BigDecimal bigDecimal = new BigDecimal(value).setScale(2,BigDecimal.ROUND_HALF_UP);
    	double tem = bigDecimal.doubleValue();
    	String val = tem + "";
    	BigDecimal bigDecimal2 = new BigDecimal(val);
    	bigDecimal2 = bigDecimal2.stripTrailingZeros();
		return bigDecimal2+"";
    }
 
    /**
     * 检查手机号有效性，以1开头，长度为11位
     * @param mobiles
     * @return
     */
    public static boolean isMobileNO(String mobiles) {
    	// Same outcome as isPhoneNumber: non-empty, exactly 11 characters, starting with '1'.
    	return !TextUtils.isEmpty(mobiles) && mobiles.length() == 11 && mobiles.startsWith("1");
    }
    
    public static boolean isContainsSpecialCharacters(String str) {
        // The class lists ASCII and full-width punctuation; hyphen, underscore, double quote and
        // space are not in it. find() returns true as soon as any single listed character appears
        // anywhere.
        String regEx="[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.find();
    }
    
    /**
     * 实现数字编辑输入时的精度控制
     * @param s
     * @param et_inputsum
     * @param maxValue 输入的最大值
     */
    public static void editNumber(CharSequence s, EditText et_inputsum, String maxValue){
        // cs carries the text as rewritten by the earlier steps. The dot-count step still reads
        // the original s.
        CharSequence cs = s;
        //已有小数点时不能再输入小数点
        if (cs.toString().length() > 2 && cs.toString().substring(cs.toString().length() - 1, cs.toString().length()).equals(".") && !(cs.toString().indexOf(".") == cs.toString().length() - 1)) {
            et_inputsum.setText(cs.toString().substring(0, cs.toString().length() - 1));
            et_inputsum.setSelection(s.length() - 1);
        }
        //小数点后只能输入一位
        if(s.toString().contains(".")&&s.length()-1-s.toString().indexOf(".")>1){
            cs = s.toString().subSequence(0, s.toString().indexOf(".") + 2);
            et_inputsum.setText(cs);
            et_inputsum.setSelection(cs.length());
        }
        //以小数点开头时前面补0
        if (cs.toString().trim().substring(0).equals(".")) {
            cs="0" + cs;
            et_inputsum.setText(cs);
            et_inputsum.setSelection(2);
        }
        //0开头的数只能输入一个数
        if (cs.toString().startsWith("0")
                && cs.toString().trim().length() > 1) {
            if (!cs.toString().substring(1, 2).equals(".")) {
                et_inputsum.setText(cs.subSequence(0, 1));
                et_inputsum.setSelection(1);
            }
        }
        if (!isEmpty(maxValue)) {
            // When the parsed value exceeds maxValue, the text is replaced by maxValue and the
            // cursor placed at its end. A null or blank maxValue skips this limit.
            if (DoubleUtils.strToDouble(cs.toString()) > DoubleUtils.strToDouble(maxValue)) {
                et_inputsum.setText(maxValue);
                et_inputsum.setSelection(maxValue.length());
            }
        }
    }
	
     private static final Pattern emojiPattern;
     static {
         // Compiled once and shared by all hasEmoji calls. It matches surrogate pairs for
         // U+1F000–U+1F7FF plus BMP symbols U+2600–U+27FF.
         emojiPattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]");
     }
     public static boolean hasEmoji(String string) {
         return emojiPattern.matcher(string).find();
     }
	 
	 /** 获取该字符串指定位置之间的内容 */
		public static String getMiddle(String source,String a,String b){
		  // Starts one character after the first a, however long a is, and ends before the last b:
		  // getMiddle("[abc]", "[", "]") gives "abc". If a is absent, indexOf is -1 and the start
		  // is 0.
		  return source.substring(source.indexOf(a)+1, source.lastIndexOf(b));
		}
		
	 /** 获取该字符串指定下标之间的内容 */
		public static String getMiddle(String source,int a,int b){
			  // a is inclusive and b exclusive, as in String.substring.
			  return source.substring(a, b);
	}
}
