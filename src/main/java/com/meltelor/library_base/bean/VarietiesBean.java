/*
 * Holds a list of symbols together with a status and a timestamp, plus a per-symbol record with
 * display, pricing-formula, fee, option and trading-hours fields. Most getters replace a null
 * field with a default such as an empty string, "--", "2" or a fresh empty list, so callers rarely
 * see null, but additions to such a returned list are not kept. Trading hours arrive as string
 * lists and are parsed lazily into a sorted cache of ranges, which getNextOpenTime and isDealTime
 * search. Symbols are written to and read from Parcels, and the option getters fall back to a
 * cached copy of the same symbol when their own list is empty.
 */
package com.meltelor.library_base.bean;

import app.callbacks.SortComparator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltelor.library_base.helper.SymbolCache;
import com.lib.socket.bean.other.VarietyInterface;

import io.reactivex.internal.observers.ValueFormatUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.LongProgression;

public class VarietiesBean {

   private int status;
   private String timestamp;
   private List<SymbolListBean> symbolList;

   public int getStatus() {
      return status;
   }

   public List<SymbolListBean> getSymbolList() {
      // A null list gives a new empty list on each call, so items added to it are lost; use
      // setSymbolList to store a list.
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
    * Field order in the Parcel constructor and writeToParcel must match exactly. tradingTimeStamps
    * is never parceled, so it is rebuilt from tradingTime on first use after unparceling.
    */
   public static class SymbolListBean implements Parcelable, VarietyInterface {
      private int id;
      private String name;

      private String b;
      private String a;

      @Deprecated
      private List<String> addition;
      @Deprecated
      private List<String> additionDemo;
      private int spread;
      private List<Double> slOptions;
      private List<Double> tpOptions;
      /**
       * Lazily filled cache of parsed ranges, where null means not built yet; once set it is not
       * refreshed, so a later setTradingTime leaves it unchanged.
       */
      private ArrayList<TimeRange> tradingTimeStamps;

      public String getA() {
         return a == null ? "" : a;
      }

      public List<String> getAddition() {
         return addition == null ? new ArrayList<>() : addition;
      }

      public List<String> getAdditionDemo() {
         return additionDemo == null ? new ArrayList<>() : additionDemo;
      }

      public int getSpread() {
         return spread;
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

      public void setSpread(int spread) {
         this.spread = spread;
      }

      public String getB() {
         // Falls back to "--" rather than an empty string, as getPercentage does.
         return b == null ? "--" : b;
      }

      public void setB(String b) {
         this.b = b;
      }

      @Deprecated
      private int status;
      private String color;
      @Deprecated
      private int overnightFee;
      /**
       * Kept as a double; getSocketCommission turns it into text.
       */
      private double commission;
      private int count;
      private String digits;
      @Deprecated
      private String contractName;
      private String contractUnit;
      @Deprecated
      private long t;
      private int spreadDigits;
      private String iconUrl;

      private List<String> comment;
      private String symbolName;
      private int recommend;
      private int isLive;
      private int isDemo;
      private String symbolsNewsName;
      private String marginScale;
      /**
       * Raw trading-hours strings grouped in inner lists, and the only source for the parsed range
       * cache.
       */
      private List<List<String>> tradingTime;
      private List<String> volumes;
      /**
       * 品种所属的分类id
       */
      private int categoryId;
      /**
       * These formula fields are exposed as boxed values through the VarietyInterface getters
       * below.
       */
      private int formula;
      private double formulaRatio;
      private String formulaTick;
      private int formulaTickReverse;
      private String nameExplan;

      /**
       * Scans the cached ranges in their sorted order and returns the start of the first one that
       * begins strictly after the tick, or null when none does. Example: with starts 1000 and
       * 5000, a tick of 1000 gives 5000, because an equal start is skipped. The argument is
       * unboxed before any check, so it must not be null.
       */
      public Long getNextOpenTime(Long tickTimeMillis) {

         ArrayList<TimeRange> timeRanges = getTradingTimeStamps();
         long tickTime = tickTimeMillis;

         if (timeRanges == null) {
            return null;
         }

         TimeRange timeRange = null;
         // Stops at the first hit, so later ranges are never examined.
         for (TimeRange it : timeRanges) {
            if (it.getStart() > tickTime) {
               timeRange = it;
               break;
            }
         }

         return timeRange != null ? timeRange.getStart() : null;
      }

      public boolean isDealTime(Long timeMillis) {
         // A null time counts as outside every trading range.
         if (timeMillis == null) return false;

         ArrayList<TimeRange> timeRanges = getTradingTimeStamps();

         // A missing or empty range list means the time is never inside trading hours.
         if (timeRanges != null && !timeRanges.isEmpty()) {
            for (TimeRange it : timeRanges) {
               LongProgression range = it.getRange();
               long first = range.getFirst();
               // Both ends are inclusive: a time equal to the range's first or last value counts
               // as inside.
               if (timeMillis <= range.getLast() && first <= timeMillis) {
                  return true;
               }
            }
         }

         return false;
      }

      /**
       * Builds the range list only on the first call and reuses it afterwards, so the result is
       * never null. Each string in every inner list of tradingTime is parsed on its own, and a
       * string that parses to null is skipped.
       */
      public ArrayList<TimeRange> getTradingTimeStamps() {

         if (tradingTimeStamps == null) {

            // A null tradingTime caches an empty list, so setting tradingTime afterwards does not
            // trigger a rebuild.
            List<List<String>> tradingTime = this.tradingTime;
            ArrayList<TimeRange> list = new ArrayList<>();

            if (tradingTime != null) {

               Iterator<List<String>> it = tradingTime.iterator();

               while (it.hasNext()) {
                  List<String> strings = it.next();

                  for (String s : strings) {
                     TimeRange timeRange = TimeRange.Companion.getTimeRange(s);

                     if (timeRange != null) {

                        list.add(timeRange);

                        // also add the same range one week later
                        if (timeRange.getStart() > 0 && timeRange.getEnd() > 0) {
                           // The offset 7*24*60*60*1000 is 604,800,000 ms and fits in int before
                           // it is added to the start and end. For example, a range 1000..2000
                           // also yields 604,801,000..604,802,000. A range whose start or end is 0
                           // or less gets no copy.
                           list.add(
                               new TimeRange(
                                   timeRange.getStart() + 7 * 24 * 60 * 60 * 1000,
                                   timeRange.getEnd() + 7 * 24 * 60 * 60 * 1000));
                        }
                     }
                  }
               }
            }
            // getNextOpenTime returns the first match in this sorted order, so changing the
            // comparator changes its answer; zero or one range needs no sort.
            if (list.size() > 1) {
               CollectionsKt.sortWith(list, new SortComparator(13));
            }
            tradingTimeStamps = list;
         }
         return tradingTimeStamps;
      }

      public int getCategoryId() {
         return categoryId;
      }

      public void setCategoryId(int categoryId) {
         this.categoryId = categoryId;
      }

      public int getFormula() {
         return formula;
      }

      public void setFormula(int formula) {
         this.formula = formula;
      }

      public double getFormulaRatio() {
         return formulaRatio;
      }

      public void setFormulaRatio(double formulaRatio) {
         this.formulaRatio = formulaRatio;
      }

      public String getFormulaTick() {
         return formulaTick == null ? "" : formulaTick;
      }

      public void setFormulaTick(String formulaTick) {
         this.formulaTick = formulaTick;
      }

      public int getFormulaTickReverse() {
         return formulaTickReverse;
      }

      public void setFormulaTickReverse(int formulaTickReverse) {
         this.formulaTickReverse = formulaTickReverse;
      }

      public long getT() {
         return t;
      }

      public void setT(long t) {
         this.t = t;
      }

      public void setCommission(double commission) {
         this.commission = commission;
      }

      public List<String> getVolumes() {
         return volumes == null ? new ArrayList<>() : volumes;
      }

      public void setVolumes(List<String> volumes) {
         this.volumes = volumes;
      }

      public List<List<String>> getTradingTime() {
         return tradingTime == null ? new ArrayList<>() : tradingTime;
      }

      public void setTradingTime(List<List<String>> tradingTime) {
         this.tradingTime = tradingTime;
      }

      public int getId() {
         return id;
      }

      public void setId(int id) {
         this.id = id;
      }

      public List<String> getComment() {
         return comment == null ? new ArrayList<>() : comment;
      }

      public void setComment(List<String> comment) {
         this.comment = comment;
      }

      public String getName() {
         return name == null ? "" : name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public int getStatus() {
         return status;
      }

      public void setStatus(int status) {
         this.status = status;
      }

      public String getColor() {
         return color == null ? "" : color;
      }

      public void setColor(String color) {
         this.color = color;
      }

      public int getOvernightFee() {
         return overnightFee;
      }

      public void setOvernightFee(int overnightFee) {
         this.overnightFee = overnightFee;
      }

      public double getCommission() {
         return commission;
      }

      public int getCount() {
         return count;
      }

      public void setCount(int count) {
         this.count = count;
      }

      public String getDigits() {
         // Defaults to "2" when unset; getSocketFixed parses this string.
         return digits == null ? "2" : digits;
      }

      public void setDigits(String digits) {
         this.digits = digits;
      }

      public String getContractName() {
         return contractName == null ? "" : contractName;
      }

      public void setContractName(String contractName) {
         this.contractName = contractName;
      }

      public String getContractUnit() {
         return contractUnit == null ? "" : contractUnit;
      }

      public void setContractUnit(String contractUnit) {
         this.contractUnit = contractUnit;
      }

      public int getSpreadDigits() {
         return spreadDigits;
      }

      public void setSpreadDigits(int spreadDigits) {
         this.spreadDigits = spreadDigits;
      }

      public String getIconUrl() {
         return iconUrl == null ? "" : iconUrl;
      }

      public void setIconUrl(String iconUrl) {
         this.iconUrl = iconUrl;
      }

      public String getSymbolName() {
         return symbolName == null ? "" : symbolName;
      }

      public void setSymbolName(String symbolName) {
         this.symbolName = symbolName;
      }

      public int getRecommend() {
         return recommend;
      }

      public void setRecommend(int recommend) {
         this.recommend = recommend;
      }

      public int getIsLive() {
         return isLive;
      }

      public void setIsLive(int isLive) {
         this.isLive = isLive;
      }

      public int getIsDemo() {
         return isDemo;
      }

      public void setIsDemo(int isDemo) {
         this.isDemo = isDemo;
      }

      public String getSymbolsNewsName() {
         return symbolsNewsName == null ? "" : symbolsNewsName;
      }

      public void setSymbolsNewsName(String symbolsNewsName) {
         this.symbolsNewsName = symbolsNewsName;
      }

      public String getMarginScale() {
         return marginScale == null ? "" : marginScale;
      }

      public void setMarginScale(String marginScale) {
         this.marginScale = marginScale;
      }

      private String percentage;

      public String getPercentage() {
         return percentage == null ? "--" : percentage;
      }

      public void setPercentage(String percentage) {
         this.percentage = percentage;
      }

      public String getNameExplan() {
         // Unlike most getters here, this one returns null when the field is unset.
         return nameExplan;
      }

      public void setNameExplan(String nameExplan) {
         this.nameExplan = nameExplan;
      }

      public List<Double> getSlOptions() {
         return slOptions == null ? new ArrayList<>() : slOptions;
      }

      public void setSlOptions(List<Double> slOptions) {
         this.slOptions = slOptions;
      }

      /**
       * Mutates the field: a null slOptions becomes an empty list. When the list is empty, the
       * options of the symbol cached under symbolName are returned, or an immutable empty list if
       * no symbol is cached. A non-empty list of its own is returned as is.
       */
      public List<Double> getSlOptionsDoubleCheck() {
         if (this.slOptions == null) {
            this.slOptions = new ArrayList<>();
         }

         if (this.slOptions.isEmpty()) {
            // symbolName is passed exactly as stored and may be null; the empty-string default of
            // getSymbolName is not applied here.
            SymbolListBean symbol = SymbolCache.getSymbol(symbolName);

            List<Double> result = symbol != null ? symbol.getSlOptions() : null;

            return result == null ? CollectionsKt.emptyList() : result;
         } else {
            return this.slOptions;
         }
      }

      public List<Double> getTpOptions() {
         return tpOptions == null ? new ArrayList<>() : tpOptions;
      }

      public void setTpOptions(List<Double> tpOptions) {
         this.tpOptions = tpOptions;
      }

      /**
       * Same fallback rule as getSlOptionsDoubleCheck, applied to tpOptions: a null field is set
       * to an empty list first.
       */
      public List<Double> getTpOptionsDoubleCheck() {
         if (this.tpOptions == null) {
            this.tpOptions = new ArrayList<>();
         }

         if (this.tpOptions.isEmpty()) {
            SymbolListBean symbol = SymbolCache.getSymbol(symbolName);

            List<Double> result = symbol != null ? symbol.getTpOptions() : null;

            return result == null ? CollectionsKt.emptyList() : result;
         } else {
            return this.tpOptions;
         }
      }

      // ------------------
      // VarietyInterface
      // ------------------

      @Override
      public @NonNull String getSocketSymbolName() {
         return getSymbolName();
      }

      @Override
      public @Nullable String getSocketContractUnit() {
         return getContractUnit();
      }

      @Override
      public @Nullable Integer getSocketFixed() {
         // Parses the digit count from getDigits, which supplies "2" when the field is unset; 2 is
         // also passed as the default to parseIntOrDefault.
         return ValueFormatUtils.parseIntOrDefault(getDigits(), 2);
      }

      @Override
      public @Nullable Integer getSocketFormula() {
         return getFormula();
      }

      @Override
      public @Nullable String getSocketFormulaTick() {
         return getFormulaTick();
      }

      @Override
      public @Nullable Double getSocketFormulaRatio() {
         return getFormulaRatio();
      }

      @Override
      public @Nullable Integer getSocketFormulaTickReverse() {
         return getFormulaTickReverse();
      }

      @Override
      public @Nullable String getSocketCommission() {
         // Formats the double with String.valueOf, so 0.5 becomes "0.5" and 3 becomes "3.0".
         return String.valueOf(getCommission());
      }

      /**
       * Leaves every field at its Java default, so list fields stay null until they are set.
       */
      public SymbolListBean() {}

      /**
       * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
       * every later value.
       */
      public SymbolListBean(Parcel in) {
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
         // createStringArrayList returns null for a list written as null, so these fields keep
         // their null state.
         addition = in.createStringArrayList();
         additionDemo = in.createStringArrayList();
         comment = in.createStringArrayList();
         // tradingTime, slOptions and tpOptions are read into fresh lists, so a list written as
         // null by writeList comes back empty rather than null.
         tradingTime = new ArrayList<>();
         in.readList(tradingTime, Parcelable.class.getClassLoader());
         volumes = in.createStringArrayList();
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
         slOptions= new ArrayList<>();
         in.readList(slOptions, Double.class.getClassLoader());
         tpOptions= new ArrayList<>();
         in.readList(tpOptions, Double.class.getClassLoader());
      }

      /**
       * Deprecated fields are still written, because the reading constructor expects them at fixed
       * positions.
       */
      @Override
      public void writeToParcel(Parcel dest, int flags) {
         dest.writeString(color);
         dest.writeString(iconUrl);
         dest.writeDouble(commission);
         dest.writeInt(count);
         dest.writeInt(spread);
         dest.writeInt(spreadDigits);
         dest.writeString(contractName);
         dest.writeString(contractUnit);
         dest.writeString(digits);
         dest.writeInt(id);
         dest.writeInt(isDemo);
         dest.writeInt(isLive);
         dest.writeString(marginScale);
         dest.writeString(name);
         dest.writeInt(overnightFee);
         dest.writeInt(recommend);
         dest.writeInt(status);
         dest.writeString(symbolName);
         dest.writeString(symbolsNewsName);
         dest.writeStringList(addition);
         dest.writeStringList(additionDemo);
         dest.writeStringList(comment);
         dest.writeList(tradingTime);
         dest.writeStringList(volumes);
         dest.writeString(b);
         dest.writeString(a);
         dest.writeString(percentage);

         dest.writeLong(t);
         dest.writeInt(formula);
         dest.writeDouble(formulaRatio);
         dest.writeString(formulaTick);
         dest.writeInt(formulaTickReverse);
         dest.writeInt(categoryId);
         dest.writeString(nameExplan);
         dest.writeList(slOptions);
         dest.writeList(tpOptions);

      }

      @Override
      public int describeContents() {
         // Returns 0 because no file descriptors are written.
         return 0;
      }

      /**
       * Android uses this to rebuild SymbolListBean instances and arrays from a Parcel, and each
       * instance is built through the Parcel constructor.
       */
      public static final Creator<SymbolListBean> CREATOR =
          new Creator<SymbolListBean>() {
             @Override
             public SymbolListBean createFromParcel(Parcel in) {
                return new SymbolListBean(in);
             }

             @Override
             public SymbolListBean[] newArray(int size) {
                return new SymbolListBean[size];
             }
          };
   }
}
