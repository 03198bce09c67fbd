/*
 * Binds VideoWorkResponse items into cards whose look follows processState. States "0" and "3"
 * show a loading view, "1" shows a failure label, and "2" shows an mm:ss duration and a cover
 * image loaded with Glide. Within the loading and finished states, an audiosize of 0 or 1 picks
 * which of two view sets is shown. Every title is 无标题 followed by ctime formatted with
 * DateFormatUtils style 7. Any other processState leaves the visibility the recycled view already
 * had.
 */
package com.velvorix.ai.wssp.mvvm.view.adapter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.model.VideoWorkBaseResponse.VideoWorkResponse;

import image.RoundCornerTransformation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.DateFormatUtils;
import util.ParseUtils;

public class HomeWorkAdapter extends BaseQuickAdapter<VideoWorkResponse, BaseViewHolder> {

    public HomeWorkAdapter() {
        super(R.layout.recycler_item_home_work);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, VideoWorkResponse item) {
        holder.setText(R.id.tv_video_title, "无标题 " + DateFormatUtils.formatTime(7, item.getCtime()));
        // While a work is generating, cl_cover is shown and both cover images are hidden.
        // audiosize 0 shows ll_loading_landscape and audiosize 1 shows ll_loading_portrait. Any
        // other value leaves both loading views as they were.
        if (item.getProcessState().equals("0") || item.getProcessState().equals("3")) { //生成中
            holder.setText(R.id.tv_video_duration, "--:--");
            holder.setGone(R.id.cl_cover, false);
            holder.setGone(R.id.iv_cover_succeed, true);
            holder.setGone(R.id.iv_cover, true);
            holder.setGone(R.id.tv_generate_fail, true);
            if (ParseUtils.toInt(item.getAudiosize()) == 0) {
                holder.setGone(R.id.ll_loading_portrait, true);
                holder.setGone(R.id.ll_loading_landscape, false);
            } else if (ParseUtils.toInt(item.getAudiosize()) == 1) {
                holder.setGone(R.id.ll_loading_portrait, false);
                holder.setGone(R.id.ll_loading_landscape, true);
            }
        } else if (item.getProcessState().equals("1")) { //生成失败
            // On failure, every loading and cover image view is hidden and only tv_generate_fail
            // is shown over cl_cover.
            holder.setText(R.id.tv_video_duration, "--:--");
            holder.setGone(R.id.cl_cover, false);
            holder.setGone(R.id.iv_cover_succeed, true);
            holder.setGone(R.id.iv_cover, true);
            holder.setGone(R.id.ll_loading_portrait, true);
            holder.setGone(R.id.ll_loading_landscape, true);
            holder.setGone(R.id.tv_generate_fail, false);
        } else if (item.getProcessState().equals("2")) { //生成成功 可播放
            // audiolength is in milliseconds and becomes a zero-padded mm:ss string, so 125400 ms
            // gives 125 s, shown as "02:05". Minutes are not capped, so 6000 s shows "100:00".
            int durationSec = item.getAudiolength() / 1000;
            String minute = durationSec / 60 < 10 ? "0" + durationSec / 60 : "" + durationSec / 60;
            String second = durationSec % 60 < 10 ? "0" + durationSec % 60 : "" + durationSec % 60;
            holder.setText(R.id.tv_video_duration, minute + ":" + second);
            holder.setGone(R.id.tv_generate_fail, true);

            // The cover URL is read from the JSON in originUrl. The code scans source.structs for
            // the first entry whose type is "image" and takes its mediaSource.url. Bad JSON or a
            // missing key lands in the catch and leaves the URL empty.
            String transParentIconUrl = "";
            if (!TextUtils.isEmpty(item.getOriginUrl())) {
                try {
                    JSONObject jo = new JSONObject(item.getOriginUrl());
                    JSONObject joSource = jo.getJSONObject("source");
                    JSONArray ja = joSource.getJSONArray("structs");
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject joTemp = ja.getJSONObject(i);
                        if (joTemp.getString("type").equals("image")) {
                            transParentIconUrl = joTemp.getJSONObject("mediaSource").getString("url");
                            break;
                        }
                    }
                } catch (JSONException ex) {
                    ex.getMessage();
                }
            }


            if (ParseUtils.toInt(item.getAudiosize()) == 0) {
                // audiosize 0 shows only iv_cover_succeed, filled with a center-cropped image that
                // has rounded corners.
                holder.setGone(R.id.cl_cover, true);
                holder.setGone(R.id.iv_cover_succeed, false);
                holder.setGone(R.id.iv_cover, true);
                holder.setGone(R.id.ll_loading_portrait, true);
                holder.setGone(R.id.ll_loading_landscape, true);
                // Disk caching is off for this cover. The view's current drawable serves as the
                // placeholder, so a rebind shows the old image until the new one arrives; a failed
                // load, as for a work without an image struct, shows the plain cover.
                RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(false).dontAnimate();
                RoundCornerTransformation roundCornerTransformation = new RoundCornerTransformation();
                // Corner radius is 6 dp converted with the system display density, so a density of
                // 3.0 gives 18 px.
                roundCornerTransformation.radius = Resources.getSystem().getDisplayMetrics().density * 6;
                options = options.transform(roundCornerTransformation);
                Glide.with(getContext()).load(transParentIconUrl)
                        .placeholder(((ImageView) holder.getView(R.id.iv_cover_succeed)).getDrawable()).error(R.mipmap.ic_cover)
                        .apply(options).into((ImageView) holder.getView(R.id.iv_cover_succeed));
            } else if (ParseUtils.toInt(item.getAudiosize()) == 1) {
                // audiosize 1 shows cl_cover with iv_cover instead. That image is loaded without
                // rounding, placeholder or error image, and with automatic disk caching.
                holder.setGone(R.id.cl_cover, false);
                holder.setGone(R.id.iv_cover_succeed, true);
                holder.setGone(R.id.iv_cover, false);
                holder.setGone(R.id.ll_loading_portrait, true);
                holder.setGone(R.id.ll_loading_landscape, true);
                Glide.with(getContext()).load(transParentIconUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into((ImageView) holder.getView(R.id.iv_cover));
            }

        }
    }
}
