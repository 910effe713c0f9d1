/*
 * Models a list of tradable symbols, together with a status code and a timestamp, and for each
 * symbol its display, pricing, volume and trading-hours settings. SymbolListBean carries the
 * per-symbol data. It moves between Android components as a Parcelable whose constructor reads
 * fields in exactly the order writeToParcel writes them. It feeds the socket layer through
 * VarietyInterface by routing its own getters into the getSocket methods. Trading-hour strings are
 * parsed into TimeRange entries on first need and then kept, and both the next-open-time and
 * in-session checks run on that cached list. Most getters of object fields swap null for a default
 * value instead of returning null.
 */
package com.selvalor.online.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvalor.libframework.extraFunction.value.ValueUtils;
import com.selvalor.online.utils.TradingTimeUtils;
import com.selvalor.online.utils.helper.GlobalDataHelper;
import com.lib.socket.bean.other.VarietyInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Status and timestamp are stored and returned exactly as set, with no checks or conversion here.
 */
public class VarietiesBean {

    /**
     * May stay null if never set; callers reading through getSymbolList never see that null.
     */
    private List<SymbolListBean> symbolList;
    private int status;
    private String timestamp;

    public int getStatus() {
        return status;
    }

    /**
     * A null symbolList yields a fresh empty list that is not stored, so anything added to it is
     * lost; setSymbolList must be called first if callers need to fill the list.
     */
    public List<SymbolListBean> getSymbolList() {
        return symbolList == null ? new ArrayList<>() : symbolList;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSymbolList(List<SymbolListBean> symbolList) {
        this.symbolList = symbolList;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The parcel layout of this class is the field order shared by the Parcel constructor and
     * writeToParcel. Adding, removing or reordering a field on one side only shifts every later
     * read and corrupts the rest of the object.
     */
    public static class SymbolListBean implements Parcelable, VarietyInterface {
        /**
         * Android looks up this static CREATOR field by name to rebuild instances from a Parcel;
         * newArray only allocates an empty typed array.
         */
        public static final Creator<SymbolListBean> CREATOR = new Creator<SymbolListBean>() {
            @Override
            public SymbolListBean createFromParcel(Parcel in) {
                return new SymbolListBean(in);
            }

            @Override
            public SymbolListBean[] newArray(int size) {
                return new SymbolListBean[size];
            }
        };
        private String color;
        private List<String> comment;
        private double commission;
        private int categoryId;
        @Deprecated
        private String contractName;
        @Deprecated
        private List<String> addition;
        @Deprecated
        private List<String> additionDemo;
        /**
         * Kept as raw strings; getA turns null into an empty string, while getB turns null into
         * "--".
         */
        private String a;
        private String b;
        private String contractUnit;

        private int count;
        private String iconUrl;//图标
        private int spread;
        private int spreadDigits;
        /**
         * Held as text; getDigits returns "2" when it is null, and getSocketFixed converts it to
         * an Integer for the socket layer.
         */
        private String digits;
        private int id;
        private int isDemo;
        private int isLive;
        private String marginScale;
        private String name; //商品名称
        @Deprecated
        private int overnightFee; //隔夜费
        private int recommend; //是否推荐，默认0，未推荐，
        @Deprecated
        private int status;
        private String symbolName; //标识
        private String symbolsNewsName; //资讯页关联的字段
        /**
         * Raw source for tradingTimeStamps; this class never reads these strings itself and leaves
         * them to TradingTimeUtils.parseTradingTimes.
         */
        private List<List<String>> tradingTime; //交易时间
        private List<String> volumes;
        private String percentage; //百分比
        @Deprecated
        private long t;
        /**
         * Not written to the parcel, so an unparcelled copy starts with null here and rebuilds the
         * list from tradingTime on first use.
         */
        private ArrayList<TimeRange> tradingTimeStamps;  //缓存类型数据结构
        /**
         * When this list is empty, getSlOptionsDoubleCheck returns the global options for the
         * symbol instead; tpOptions below behaves the same way.
         */
        private List<Double> slOptions;//止损列表
        private List<Double> tpOptions;//止盈列表
        private String nameExplan;//品种名称说明
        private int formula;
        private double formulaRatio;
        private String formulaTick;
        private int formulaTickReverse;//是否反比

        /**
         * Leaves every field at its Java default, null for objects and zero for numbers; most
         * object getters then supply display defaults.
         */
        public SymbolListBean() {

        }

        /**
         * Reads values in the same sequence writeToParcel writes them, which differs from the
         * declaration order of the fields, so both methods must be edited together.
         */
        protected SymbolListBean(Parcel in) {
            color = in.readString();
            iconUrl = in.readString();
            commission = in.readDouble();
            count = in.readInt();
            spread = in.readInt();
            spreadDigits = in.readInt();
            contractName = in.readString();
            contractUnit = in.readString();
            digits = in.readString();
            id = in.readInt();
            isDemo = in.readInt();
            isLive = in.readInt();
            marginScale = in.readString();
            name = in.readString();
            overnightFee = in.readInt();
            recommend = in.readInt();
            status = in.readInt();
            symbolName = in.readString();
            symbolsNewsName = in.readString();
            addition = in.createStringArrayList();
            additionDemo = in.createStringArrayList();
            comment = in.createStringArrayList();
            // tradingTime, slOptions and tpOptions each get a fresh list before readList fills it,
            // so these three fields are never null after unparcelling.
            tradingTime = new ArrayList<>();
            in.readList(tradingTime, Parcelable.class.getClassLoader());
            volumes = in.createStringArrayList();
            // b is read before a, matching writeToParcel; reversing only one side would silently
            // swap their values.
            b = in.readString();
            a = in.readString();
            percentage = in.readString();
            t = in.readLong();
            formula = in.readInt();
            formulaRatio = in.readDouble();
            formulaTick = in.readString();
            formulaTickReverse = in.readInt();
            categoryId = in.readInt();
            nameExplan = in.readString();
            slOptions = new ArrayList<>();
            // List elements come back as boxed objects through Parcel's generic list reading,
            // which is why a class loader is passed.
            in.readList(slOptions, Double.class.getClassLoader());
            tpOptions = new ArrayList<>();
            in.readList(tpOptions, Double.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            // Zero tells Android that the parcel holds no special objects such as file
            // descriptors.
            return 0;
        }

        public String getA() {
            return a == null ? "" : a;
        }

        public List<String> getAddition() {
            return addition == null ? new ArrayList<>() : addition;
        }

        public List<String> getAdditionDemo() {
            return additionDemo == null ? new ArrayList<>() : additionDemo;
        }

        public String getB() {
            return b == null ? "--" : b;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public String getColor() {
            return color == null ? "" : color;
        }

        public List<String> getComment() {
            return comment == null ? new ArrayList<>() : comment;
        }

        public double getCommission() {
            return commission;
        }

        public String getContractName() {
            return contractName == null ? "" : contractName;
        }

        public String getContractUnit() {
            return contractUnit == null ? "" : contractUnit;
        }

        public int getCount() {
            return count;
        }

        /**
         * The "2" default here is also what getSocketFixed parses when digits was never set.
         */
        public String getDigits() {
            return digits == null ? "2" : digits;
        }

        public int getFormula() {
            return formula;
        }

        public double getFormulaRatio() {
            return formulaRatio;
        }

        public String getFormulaTick() {
            return formulaTick == null ? "" : formulaTick;
        }

        public int getFormulaTickReverse() {
            return formulaTickReverse;
        }

        public String getIconUrl() {
            return iconUrl == null ? "" : iconUrl;
        }

        public int getId() {
            return id;
        }

        public int getIsDemo() {
            return isDemo;
        }

        public int getIsLive() {
            return isLive;
        }

        public String getMarginScale() {
            return marginScale == null ? "" : marginScale;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        /**
         * Unlike most of its neighbours, this getter can return null.
         */
        public String getNameExplan() {
            return nameExplan;
        }

        /**
         * Delegates to TradingTimeUtils with the cached ranges, so the first call on an instance
         * may trigger the parsing of tradingTime; what the returned value means comes from that
         * helper.
         */
        public Long getNextOpenTime(Long nowTime) {
            return TradingTimeUtils.getNextOpenTime(getTradingTimeStamps(), nowTime);
        }

        public int getOvernightFee() {
            return overnightFee;
        }

        public String getPercentage() {
            return percentage == null ? "--" : percentage;
        }

        public int getRecommend() {
            return recommend;
        }

        public List<Double> getSlOptions() {
            return slOptions == null ? new ArrayList<>() : slOptions;
        }

        /**
         * A null slOptions is first replaced in place by an empty list. An empty list then returns
         * the global options for this symbol, which are not copied back, so every call with no
         * options asks GlobalDataHelper again. For example, [] with symbolName set goes to the
         * helper, while [10.0, 20.0] returns that same list. The raw field is passed rather than
         * getSymbolName, so a null name reaches the helper as null.
         */
        public List<Double> getSlOptionsDoubleCheck() {
            if (slOptions == null) {
                slOptions = new ArrayList<>();
            }
            if (slOptions.isEmpty()) {
                return GlobalDataHelper.getSlOptions(symbolName);
            }
            return slOptions;
        }

        @Override
        @Nullable
        public String getSocketCommission() {
            // String.valueOf on the double gives forms such as "0.0" for an unset commission or
            // "12.5".
            return String.valueOf(getCommission());
        }

        @Override
        @Nullable
        public String getSocketContractUnit() {
            return getContractUnit();
        }

        @Override
        @Nullable
        public Integer getSocketFixed() {
            // A null digits becomes "2" through getDigits, so the result is 2. Digits "3" gives 3,
            // and 2 is also handed to ValueUtils as the fallback value.
            return ValueUtils.toIntOrDefault(getDigits(), 2);
        }

        @Override
        @Nullable
        public Integer getSocketFormula() {
            // The int is autoboxed, so this getter and the other numeric socket getters never
            // return null despite the Nullable annotation.
            return getFormula();
        }

        @Override
        @Nullable
        public Double getSocketFormulaRatio() {
            return getFormulaRatio();
        }

        @Override
        @Nullable
        public String getSocketFormulaTick() {
            return getFormulaTick();
        }

        @Override
        @Nullable
        public Integer getSocketFormulaTickReverse() {
            return getFormulaTickReverse();
        }

        @NonNull
        @Override
        public String getSocketSymbolName() {
            // getSymbolName maps null to "", which keeps the NonNull promise made by this method.
            return getSymbolName();
        }

        public int getSpread() {
            return spread;
        }

        public int getSpreadDigits() {
            return spreadDigits;
        }

        public int getStatus() {
            return status;
        }

        public String getSymbolName() {
            return symbolName == null ? "" : symbolName;
        }

        public String getSymbolsNewsName() {
            return symbolsNewsName == null ? "" : symbolsNewsName;
        }

        public long getT() {
            return t;
        }

        public List<Double> getTpOptions() {
            return tpOptions == null ? new ArrayList<>() : tpOptions;
        }

        /**
         * Same fallback rules as getSlOptionsDoubleCheck, applied to tpOptions with
         * GlobalDataHelper.getTpOptions: a null list is stored as empty, and an empty list defers
         * to the global options on every call.
         */
        public List<Double> getTpOptionsDoubleCheck() {
            if (tpOptions == null) {
                tpOptions = new ArrayList<>();
            }
            if (tpOptions.isEmpty()) {
                return GlobalDataHelper.getTpOptions(symbolName);
            }
            return tpOptions;
        }

        public List<List<String>> getTradingTime() {
            return tradingTime == null ? new ArrayList<>() : tradingTime;
        }

        //获取交易时间戳
        public ArrayList<TimeRange> getTradingTimeStamps() {
            // Parsing happens only while the cache is null. Later calls return the same list even
            // if setTradingTime has replaced tradingTime since, and the parser receives the raw
            // field, which may be null.
            if (tradingTimeStamps == null) {
                tradingTimeStamps = TradingTimeUtils.parseTradingTimes(tradingTime);
            }
            return tradingTimeStamps;
        }

        public List<String> getVolumes() {
            return volumes == null ? new ArrayList<>() : volumes;
        }

        //通过时间戳判断是否交易时间
        public boolean isDealTime(Long time) {
            // A null time answers false before the ranges are touched, so that check causes no
            // parsing.
            if (time == null) {
                return false;
            }
            return TradingTimeUtils.isInTradingTime(getTradingTimeStamps(), time);
        }

        public void setA(String a) {
            this.a = a;
        }

        public void setAddition(List<String> addition) {
            this.addition = addition;
        }

        public void setAdditionDemo(List<String> additionDemo) {
            this.additionDemo = additionDemo;
        }

        public void setB(String b) {
            this.b = b;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setComment(List<String> comment) {
            this.comment = comment;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        public void setContractUnit(String contractUnit) {
            this.contractUnit = contractUnit;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDigits(String digits) {
            this.digits = digits;
        }

        public void setFormula(int formula) {
            this.formula = formula;
        }

        public void setFormulaRatio(double formulaRatio) {
            this.formulaRatio = formulaRatio;
        }

        public void setFormulaTick(String formulaTick) {
            this.formulaTick = formulaTick;
        }

        public void setFormulaTickReverse(int formulaTickReverse) {
            this.formulaTickReverse = formulaTickReverse;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDemo(int isDemo) {
            this.isDemo = isDemo;
        }

        public void setIsLive(int isLive) {
            this.isLive = isLive;
        }

        public void setMarginScale(String marginScale) {
            this.marginScale = marginScale;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNameExplan(String nameExplan) {
            this.nameExplan = nameExplan;
        }

        public void setOvernightFee(int overnightFee) {
            this.overnightFee = overnightFee;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public void setRecommend(int recommend) {
            this.recommend = recommend;
        }

        public void setSlOptions(List<Double> slOptions) {
            this.slOptions = slOptions;
        }

        public void setSpread(int spread) {
            this.spread = spread;
        }

        public void setSpreadDigits(int spreadDigits) {
            this.spreadDigits = spreadDigits;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSymbolName(String symbolName) {
            this.symbolName = symbolName;
        }

        public void setSymbolsNewsName(String symbolsNewsName) {
            this.symbolsNewsName = symbolsNewsName;
        }

        public void setT(long t) {
            this.t = t;
        }

        public void setTpOptions(List<Double> tpOptions) {
            this.tpOptions = tpOptions;
        }

        public void setTradingTime(List<List<String>> tradingTime) {
            this.tradingTime = tradingTime;
        }

        public void setVolumes(List<String> volumes) {
            this.volumes = volumes;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(color);
            parcel.writeString(iconUrl);
            parcel.writeDouble(commission);
            parcel.writeInt(count);
            parcel.writeInt(spread);
            parcel.writeInt(spreadDigits);
            parcel.writeString(contractName);
            parcel.writeString(contractUnit);
            parcel.writeString(digits);
            parcel.writeInt(id);
            parcel.writeInt(isDemo);
            parcel.writeInt(isLive);
            parcel.writeString(marginScale);
            parcel.writeString(name);
            parcel.writeInt(overnightFee);
            parcel.writeInt(recommend);
            parcel.writeInt(status);
            parcel.writeString(symbolName);
            parcel.writeString(symbolsNewsName);
            parcel.writeStringList(addition);
            parcel.writeStringList(additionDemo);
            parcel.writeStringList(comment);
            // writeList handles the nested string lists generically; slOptions and tpOptions at
            // the end are written the same way as boxed Doubles.
            parcel.writeList(tradingTime);
            parcel.writeStringList(volumes);
            parcel.writeString(b);
            parcel.writeString(a);
            parcel.writeString(percentage);
            parcel.writeLong(t);
            parcel.writeInt(formula);
            parcel.writeDouble(formulaRatio);
            parcel.writeString(formulaTick);
            parcel.writeInt(formulaTickReverse);
            parcel.writeInt(categoryId);
            parcel.writeString(nameExplan);
            parcel.writeList(slOptions);
            parcel.writeList(tpOptions);
        }
    }
}
