/*
 * Lets a user build a trade share from a chosen symbol, a text and an uploaded image, with the
 * image and publish actions handled by TradeShareClickHandler. The symbol comes back from
 * PriceActivity through onActivityResult under request code 2048 and is kept in selectedSymbol
 * with its icon and name shown. A picked image is previewed, stored in imagePath and compressed,
 * and showFileUploaded later replaces imagePath with the path the upload returned. The image
 * picker's launchers are registered in initView and unregistered in onDestroy.
 */
package com.selvalor.online.ui.live

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import app.data.filter.CollectionUtils
import app.prefs.AppUtils
import app.util.view.setClick
import app.util.view.show
import app.util3.CommonUtils
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.FileStreamBean
import com.selvalor.online.databinding.ActivityTradeShareBinding
import com.selvalor.online.mvp.contract.TradeShareContract
import com.selvalor.online.mvp.model.TradeShareModel
import com.selvalor.online.mvp.presenter.TradeSharePresenter
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.file.MediaPickerManager
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.utils.ImageTranscodingUtils
import com.selvalor.online.ui.home.child.PriceActivity
import java.io.File
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

/**
 * 晒单页面
 */
class TradeShareActivity : BaseMvpActivity<TradeSharePresenter, TradeShareModel>(),
    TradeShareContract.View {

    /**
     * Binds to the container view the base class inflates, so it must not be read before that view
     * exists or the non-null assertion throws.
     */
    internal val binding: ActivityTradeShareBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTradeShareBinding.bind(mContainerView!!)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_trade_share
    }

    /**
     * Nothing is fetched when the page opens; all content comes from the user's picks.
     */
    override fun initData() {
    }

    companion object {
        private const val REQUEST_NONE = 0
    }

    /**
     * Every label is set from resources here rather than in the layout, so changing the language
     * only needs this method to run again.
     */
    override fun initLanguageText() {
        binding.tvSelectSymbol.text = ResourceUtils.getString(R.string.please_select_symbol)
        binding.etShare.hint = ResourceUtils.getString(R.string.write_your_share)
        binding.tvCreateImg.text = ResourceUtils.getString(R.string.click_create_img)
        binding.tvSell.text = ResourceUtils.getString(R.string.sell)
        binding.tvBuy.text = ResourceUtils.getString(R.string.buy)
        binding.tvImgWarning.text = ResourceUtils.getString(R.string.img_warning)
        binding.tvPublish.text = ResourceUtils.getString(R.string.publish_now)
    }

    override fun initView() {
        setTitle(ResourceUtils.getString(R.string.trade_share))
        binding.clSelectSymbol.setClick({
            // The type bundle asks PriceActivity for a symbol pick, and 2048 is the code
            // onActivityResult checks for it.
            startActivityForResult(PriceActivity::class.java, android.support.v4.media.TextHelper.intBundle(2, "type"), 2048)
        })
        binding.ivUploadedMark.setClick(TradeShareClickHandler(this, 2))
        binding.tvCreateImg.setClick(TradeShareClickHandler(this, 3))
        binding.ivImage.setClick({
            // The picker opens only once imagePicker exists, and it is assigned at the end of
            // initView. Only the first picked file is uploaded, and loading is shown until
            // showFileUploaded is called.
            imagePicker?.pickImage(this)
        })

        // The picker is created after the click listeners, so a tap before this point opens
        // nothing.
        imagePicker = MediaPickerManager(this).apply {
            registerLaunchers(1,{ files: List<String> ->
                lifecycleScope.launch {
                    // Only the first file is used; an empty result changes nothing and shows no
                    // loading.
                    CollectionUtils.getOrNullSafe(0, files)?.let { content ->
                        binding.ivUploadedMark.show()
                        imagePath = content
                        CommonUtils.loadImage(binding.ivImage, content)
                        showLoading()
                        // Compression reports back through TradeShareImageCallBack.
                        ImageTranscodingUtils(this@TradeShareActivity, TradeShareImageCallBack(this@TradeShareActivity)).compressImage(content)
                    }
                }
            })
        }
    }

    /**
     * 选择的币种
     */
    internal var selectedSymbol: VarietiesBean.SymbolListBean? = null
    internal var imagePicker: MediaPickerManager? = null
    internal var imagePath: String? = null

    override fun showFileUploaded(bean: FileStreamBean?) {
        binding.ivUploadedMark.show()
        // The uploaded path replaces the local one; a null bean clears imagePath and the preview.
        imagePath = bean?.path
        CommonUtils.loadImage(binding.ivImage, bean?.path)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, another request code or a missing intent leaves the current symbol
        // unchanged.
        if (requestCode == 2048 && resultCode == Activity.RESULT_OK && data != null) {
            // 处理币种选择结果
            val chatBean = data.getParcelableExtra<VarietiesBean.SymbolListBean>("chat_bean")
            chatBean?.let {
                selectedSymbol = chatBean
                // 显示选择的币种
                binding.ivSymbolIcon.show()
                // An icon URL beginning with http is used as is; any other is joined to the stored
                // asset base, or to the built-in base when the stored value is empty or equal to
                // it. For icon btc.png and an empty stored value the built-in base plus btc.png is
                // loaded. The stored value must be a non-null String or the cast throws.
                CommonUtils.loadImage(
                    binding.ivSymbolIcon,
                    if (it.getIconUrl().startsWith("http")) it.getIconUrl() else
                        (AppUtils.getMigratedValue("", "asset_url") as String).let { urlBase ->
                            if (!TextUtils.isEmpty(urlBase) && urlBase != "https://asset.example/") {
                                android.support.v4.media.TextHelper.concat(urlBase, it.getIconUrl())
                            } else {
                                android.support.v4.media.TextHelper.concat("https://asset.example/", it.getIconUrl())
                            }
                        }
                )
                binding.tvSelectSymbol.text = chatBean.getName()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the picker launchers registered in initView.
        imagePicker?.unregisterLaunchers()
    }
}
