package adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvonix.hd.mobilemousepadonscreen.R;

import java.util.ArrayList;

/**
 * A picker's grid of images. A pick stores its index in the "MousePad" preferences under the
 * picker's key and brings the settings screen back, which shows it.
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.ImageHolder> {
    public final Activity activity;
    public final ArrayList<Integer> images;
    public final String key;
    public final Class<? extends Activity> settingsScreen;

    public ImagePickerAdapter(Activity activity, ArrayList<Integer> images, String key,
                              Class<? extends Activity> settingsScreen) {
        this.activity = activity;
        this.images = images;
        this.key = key;
        this.settingsScreen = settingsScreen;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        holder.image.setImageResource(images.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.getSharedPreferences("MousePad", Context.MODE_PRIVATE).edit()
                        .putInt(key, holder.getAdapterPosition()).commit();
                activity.startActivity(new Intent(activity, settingsScreen)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ImageHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.grid_image);
        }
    }
}
