/*
 * Sets a subject icon on an ImageView from a two-letter subject code, choosing between two icon
 * sets by a flag.
 */
package net.alvinor.student.clean.presentation.ui.widgets;

import android.widget.ImageView;

import net.alvinor.student.R;

public class SubjectIconHelper {

    /**
     * An i of 1 picks the ic_icon_ set and any other value picks the ic_kemu_ set (for HX,
     * ic_keku_hx). An unrecognised name leaves the current image unchanged.
     */
    public static void setSubjectIcon(ImageView iv, int i, String name)
    {
           // Switching on a String throws NullPointerException when name is null.
           switch(name)  //根据名称设置图标
           {
               case "YW":
                   iv.setImageResource(i==1?R.mipmap.ic_icon_yw:R.mipmap.ic_kemu_yw);
                   break;
               case "SX":
                   iv.setImageResource(i==1?R.mipmap.ic_icon_sx:R.mipmap.ic_kemu_sx);
                   break;
               case "YY":
                   iv.setImageResource(i==1?R.mipmap.ic_icon_yy:R.mipmap.ic_kemu_yy);
                   break;
               case "WL":
                   iv.setImageResource(i==1?R.mipmap.ic_icon_wl:R.mipmap.ic_kemu_wl);
                   break;
               case "HX":
                   iv.setImageResource(i==1?R.mipmap.ic_icon_hx:R.mipmap.ic_keku_hx);
                   break;
               case "SW":
                   iv.setImageResource(i==1?R.mipmap.ic_icon_sw:R.mipmap.ic_kemu_sw);
                   break;
               case "DL":
                   iv.setImageResource(i==1?R.mipmap.ic_icon_dl:R.mipmap.ic_kemu_dl);
                   break;
               case "ZZ":
                   iv.setImageResource(i==1?R.mipmap.ic_icon_zz:R.mipmap.ic_kemu_zz);
                   break;
               case "LS":
                   iv.setImageResource(i==1?R.mipmap.ic_icon_ls:R.mipmap.ic_kemu_ls);
                   break;
               case "WZ":
                   iv.setImageResource(i==1?R.mipmap.ic_icon_wz:R.mipmap.ic_kemu_wz);
                   break;
               case "LZ":
                   iv.setImageResource(i==1?R.mipmap.ic_icon_lz:R.mipmap.ic_kemu_lz);
                   break;

           }

    }

}
