/*
 * Observes LiveData-style emissions, with caseId choosing both what owner is cast to and what the
 * payload is. Case 0 treats any BaseBean as a finished submission: it opens the submit-result
 * screen and posts a PENDING KYC refresh event. The last branch fills the ID photo example panel
 * and the front and back upload backgrounds from a KycL2ExampleBean. Owner is stored untyped and
 * cast on every change, so an owner that doesn't match the caseId throws on the first emission.
 */
package com.meltelor.module_security.ui.kyc.level1

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.meltelor.library_base.enums.KycRefreshType
import com.meltelor.library_base.network.response.BaseBean
import com.meltelor.module_security.bean.KycL2ExampleBean
import com.meltelor.module_security.ui.kyc.level2.KycUploadIdPhotoActivity
import app.analytics.KycEvent
import app.image.loadImage
import app.scope.SharedViewModels

/**
 * caseId sets the owner type: 0 KycPersonalInfoActivity, others
 * KycUploadIdPhotoActivity.
 */
class KycResultObserver(owner: Any, caseId: Int) :Observer<Any?>{
    private val caseId: Int = caseId
    var owner=owner
    override fun onChanged(p1: Any?) {
        when(caseId){
            0->{
                val context: Context = owner as KycPersonalInfoActivity
                val  it=p1 as (BaseBean)
                // The BaseBean's contents are never read, so every emitted value opens the result
                // screen.
                context.startActivity(Intent(context, KycSubmitResultActivity::class.java))
                SharedViewModels.getEventViewModel().kycRefreshEvent.post(KycEvent(KycRefreshType.PENDING))
            }
            // Case 1 (the QR camera controller's decode result) handled a scan.CameraController, a class the tree does
            // not hold (the QR camera controller stays out of the build): dropped.
            else->{
                val binding = (owner as KycUploadIdPhotoActivity).mViewBind
                val  it=p1 as (KycL2ExampleBean)
                // front
                it.front?.run {
                    // A null front leaves every example image and text as it was.
                    binding.layoutIdPhotoExample.run {
                        ivCorrectExample.loadImage(correctImage)
                        tvCorrectTitle.text = correctTitle
                        tvCorrectDesc.text = correctDesc
                        ivErrorExample1.loadImage(wrongImage1)
                        tvError1Desc.text = wrongTitle1
                        ivErrorExample2.loadImage(wrongImage2)
                        tvError2Desc.text = wrongTitle2
                        ivErrorExample3.loadImage(wrongImage3)
                        tvError3Desc.text = wrongTitle3
                    }
                }

                it.front?.run {
                    // A null bgImage keeps the current background of that upload view, and the
                    // back side is handled the same way below.
                    bgImage?.let { image -> binding.viewUploadFront.setImageBg(image) }
                }

                // back
                it.back?.run {
                    bgImage?.let { image -> binding.viewUploadBack.setImageBg(image) }
                }
            }
        }
        }
    }
