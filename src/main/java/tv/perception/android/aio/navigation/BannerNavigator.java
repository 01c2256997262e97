package tv.perception.android.aio.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elvedor.aio.webservices.baran2.models.banner.outputModel.BannerItem;

import tv.perception.android.aio.ui.activity.EPGListActivity;
import tv.perception.android.aio.ui.activity.EpgPlayActivity2;
import tv.perception.android.aio.ui.activity.VODDetailsActivity;
import tv.perception.android.aio.ui.activity.VODListActivity;

/**
 * Opens what a banner of the older home screen points at. The asset is a channel id for live and
 * catch-up banners, a title id for videos and a category id for video channels; link banners open
 * their address. "play" starts playing, "info" shows the details, "none" does nothing.
 */
public final class BannerNavigator {

    private BannerNavigator() {
    }

    public static void open(Context context, BannerItem banner) {
        if (banner == null || BannerItem.ACTION_NONE.equals(banner.getAction())) {
            return;
        }
        boolean play = BannerItem.ACTION_PLAY.equals(banner.getAction());
        Intent intent = null;
        if (BannerItem.TYPE_LINK.equals(banner.getType())) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(banner.getLink()));
        } else if (BannerItem.TYPE_LIVE.equals(banner.getType())) {
            intent = play
                    ? EpgPlayActivity2.newIntent(context, Integer.parseInt(banner.getAsset()), 0, System.currentTimeMillis(), false)
                    : EPGListActivity.createIntent(context, Integer.parseInt(banner.getAsset()), System.currentTimeMillis(), false, -1);
        } else if (BannerItem.TYPE_PLTV.equals(banner.getType())) {
            intent = EPGListActivity.createIntent(context, Integer.parseInt(banner.getAsset()), System.currentTimeMillis(), play, -1);
        } else if (BannerItem.TYPE_VOD.equals(banner.getType())) {
            intent = VODDetailsActivity.newIntent(context, Integer.parseInt(banner.getAsset()), play);
        } else if (BannerItem.TYPE_VOD_CHANNEL.equals(banner.getType())) {
            intent = VODListActivity.createIntent(context, banner.getAsset(), banner.getTitle(), false);
        }
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
