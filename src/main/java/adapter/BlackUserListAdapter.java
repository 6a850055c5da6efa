/*
 * Binds each blocked user into a row built from the view binding: the remark name wins over the
 * nickname, age and city join into one info line, and the avatar loads through Glide.
 * onCreateDefViewHolder inflates the binding once per holder, and convert binds it again to the
 * same item view on every bind. The unblock button is registered as a child click, so the host's
 * child-click listener receives it with the row's position.
 */
package adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.databinding.BlackListAdapterBinding;

import java.util.ArrayList;

/**
 * The blacklist's rows (BlackListAdapterBinding): avatar, name, age and city, declaration, and the
 * unblock button (a child click on R.id.tvBtnCancelBlack).
 */
public final class BlackUserListAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public BlackUserListAdapter() {
        super(new ArrayList<>());
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BlackListAdapterBinding vb = BlackListAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder(vb.getRoot());
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        BlackListAdapterBinding vb = BlackListAdapterBinding.bind(helper.itemView);
        String remark = item.getRemarkName();
        // An empty or null remark falls back to the nickname.
        vb.name.setText(TextUtils.isEmpty(remark) ? item.getNickname() : remark);
        StringBuilder info = new StringBuilder();
        // An age of 0 or less is left out. The separator is added only when an age comes before
        // the city, so age 25 with Chengdu gives "25 | Chengdu", a city alone gives "Chengdu", and
        // neither gives an empty line.
        if (item.getAge() > 0) {
            info.append(item.getAge());
        }
        if (!TextUtils.isEmpty(item.getCity())) {
            info.append(info.length() > 0 ? " | " : "").append(item.getCity());
        }
        vb.info.setText(info);
        vb.declaration.setText(item.getDeclaration());
        // The default avatar shape shows while the image loads.
        Glide.with(vb.avatar).load(item.getAvatar()).placeholder(R.drawable.shape_user_avatar_default_bg).into(vb.avatar);
        helper.addOnClickListener(R.id.tvBtnCancelBlack);
    }
}
