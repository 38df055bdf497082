/*
 * Keeps one untyped state object whose type depends on how the instance was built: a Context for
 * map-file updates, GaloisField.DEFAULT for mode 2, or, for the mode-0 singleton, a token string
 * that getToken loads lazily. downloadCityMap checks a city's vector map, map and URL-named data
 * file, and extracts whichever is missing or outdated. The error-correction methods form one
 * chain: solveErrorPoly returns the locator and evaluator, findErrorLocations turns the locator's
 * roots into positions, and computeErrorValues derives a value for each position. Each method
 * casts state to the type it needs, so it only works on an instance built the matching way.
 */
package app.common;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.col._3l.a0_2;
import com.amap.api.col._3l.v2_2;

import java.io.File;
import java.util.Objects;

import com.google.zxing.ChecksumException;
import app.galois.GaloisField;
import app.poly.GfPoly;
import app.util.FileUtil;

public class MapDataManager {
	public static MapDataManager instance; // 单例对象
	public Object state; // 通用状态对象（含义随场景变化）

	public MapDataManager(int mode) {
		// 仅模式 2 使用纠错运算所需的有限域
		if (mode != 2) {
			return;
		}
		state = GaloisField.DEFAULT;
	}

	public MapDataManager(Context context) {
		this.state = context; // 初始化应用上下文
	}

	/**
	 * Checks root + subPath + filename + ".dat"; for example "vmap/" and "beijing" give
	 * <root>vmap/beijing.dat. Returns true only when that file was absent or outdated and the
	 * directory and extraction steps threw nothing. An empty name, an up-to-date file and any
	 * exception all give false, so a false result does not say which of these happened.
	 */
	public static boolean downloadMapFile(String filename, Context context, String subPath) {
		// 空文件名检查
		if (TextUtils.isEmpty(filename)) {
			return false;
		}

		String rootPath = v2_2.y(context);

		try {
			File targetFile = new File(rootPath + subPath + filename + ".dat");

			// 文件已存在且无需更新时不做处理
			if (targetFile.exists() && !FileUtil.isOutdated(targetFile)) {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace(); // 打印文件校验异常
			return false;
		}

		try {
			// 创建目标目录并写入文件
			FileUtil.makeDirs(rootPath + subPath);
			FileUtil.extractFile(filename, context);
			return true;
		} catch (Exception e) {
			e.printStackTrace(); // 打印文件操作异常
			return false;
		}
	}

	/**
	 * 更新城市地图数据
	 *
	 * @param city 目标城市信息
	 * @return 有文件被更新时返回true
	 */
	public boolean downloadCityMap(a0_2 city) {
		// 无效城市判断
		if (city == null) {
			return false;
		}

		String pinyin = city.getPinyin(); // 城市拼音标识
		boolean success = true; // 总结果

		// 1. 更新矢量地图文件
		boolean vmapUpdated = downloadMapFile(pinyin, (Context) state, "vmap/");

		// 2. 更新地图文件
		String fileName = pinyin.equals("quanguogaiyaotu") ? "quanguo" : pinyin; // 特殊城市映射
		boolean mapUpdated = downloadMapFile(fileName, (Context) state, "map/");

		// For example, an up-to-date vmap (false) and an extracted map (true) give 1; only two
		// false results give 0.
		int status = !mapUpdated && !vmapUpdated ? 0 : 1; // 任一文件被更新时为1

		// 3. 更新城市数据文件
		boolean isSuccess2;
		// The data file's name comes from the city URL, it lives under the v2_2.l root rather than
		// v2_2.y, and no ".dat" is appended; an empty name counts as not updated. success stays
		// true if any one of the three files was extracted.
		String fname = FileUtil.getFileName(city.getUrl());
		Context context = (Context) state;
		if (!TextUtils.isEmpty(fname)) {
			String rootPath = v2_2.l(context);
			try {
				File file = new File(rootPath + "map/" + fname);
				if (!file.exists() || FileUtil.isOutdated(file)) {
					FileUtil.makeDirs(rootPath + "map/");
					FileUtil.extractFile(fname, context);
					isSuccess2 = true;
				} else {
					isSuccess2 = false;
				}
			} catch (Exception e) {
				e.printStackTrace();
				isSuccess2 = false;
			}
		} else {
			isSuccess2 = false;
		}

		// 4. 最终结果判定
		if (!isSuccess2 && status == 0) {
			success = false;
		}

		// 5. 根据结果更新城市状态
		if (success) {
			city.q.a();
			if (city.u) {
				city.q.i();
			}
			city.u = false;
			return success;
		}
		city.q.b(city.p.a);
		return false;
	}

	/**
	 * 获取单例实例
	 */
	public static MapDataManager getInstance() {
		// The singleton is built with mode 0, so its state starts null and getToken fills it in.
		if (instance == null) {
			synchronized (MapDataManager.class) { // 线程安全单例
				if (instance == null) {
					instance = new MapDataManager(0);
				}
			}
		}
		return instance;
	}

	/**
	 * 是否有token
	 */
	public boolean hasToken() {
		return !TextUtils.isEmpty(getToken());
	}

	/**
	 * 获取token，为空时从本地配置读取
	 */
	public String getToken() {
		// Preferences are read only while state is null; once a non-null token is cached, it is
		// returned without looking at preferences again.
		if (null == (String) state){
			state = AppPreferences.getInstance().getString("token");
		}
		return (String) state;
	}

	// 定位纠错码中的错误位置（逐个求错误定位多项式的根）
	public int[] findErrorLocations(GfPoly errorLocator) throws ChecksumException {
		// numErrors is the locator's degree. Field values 1 to 928 are tried in order, and the
		// search stops once that many roots are found. Each root's inverse is stored, so roots 3
		// and 7 of a degree-2 locator give {inverse(3), inverse(7)}. Finding fewer roots than the
		// degree throws ChecksumException.
		int numErrors = errorLocator.getDegree(); // 错误位置数量
		int[] result = new int[numErrors];
		int errorCount = 0;
		Objects.requireNonNull((GaloisField) state);
		for (int i = 1; i < 929 && errorCount < numErrors; i++) { // 遍历可能的错误位置
			if (errorLocator.evaluateAt(i) == 0) { // 找到根即为错误位置
				result[errorCount] = ((GaloisField)state).inverse(i); // 取逆得到实际位置
				errorCount++;
			}
		}
		if (errorCount != numErrors) { // 检查是否找到足够数量的错误位置
			throw ChecksumException.getChecksumInstance();
		}
		return result;
	}

	// 使用Forney算法计算纠错值（错误值模式）
	public int[] computeErrorValues(GfPoly errorEvaluator, GfPoly errorLocator, int[] errorLocations) {
		int numErrors = errorLocations.length; // 错误数量
		// The derivative of c_i·x^i is i·c_i·x^(i-1), and the array is filled from the back. For a
		// degree-3 locator, i = 1 writes index 2 and i = 3 writes index 0, so the highest term
		// comes first.
		int[] formalDerivativeCoefficients = new int[errorLocator.getDegree()]; // 形式导数系数
		for (int i = 1; i <= formalDerivativeCoefficients.length; i++) {
			formalDerivativeCoefficients[formalDerivativeCoefficients.length - i] = ((GaloisField)state).multiply(i, errorLocator.getCoefficient(i));
		}
		GfPoly formalDerivative = new GfPoly((GaloisField)state, formalDerivativeCoefficients); // 形式导数多项式
		int[] magnitudes = new int[numErrors];
		for (int i = 0; i < numErrors; i++) {
			int errorLocatorInverse = ((GaloisField)state).inverse(errorLocations[i]); // 错误位置的逆
			int numer = ((GaloisField)state).subtract(0, errorEvaluator.evaluateAt(errorLocatorInverse)); // 计算分子（错误评估多项式值取负）
			int denom = ((GaloisField)state).inverse(formalDerivative.evaluateAt(errorLocatorInverse)); // 计算分母（形式导数值取逆）
			magnitudes[i] = ((GaloisField)state).multiply(numer, denom); // 纠错值 = numer * denom
		}
		return magnitudes;
	}

	// 使用欧几里得算法求解错误定位多项式和错误评估多项式
	public GfPoly[] solveErrorPoly(GfPoly a, GfPoly b, int R) throws ChecksumException {
		GfPoly rLast, r, tLast, t;
		if (a.getDegree() < b.getDegree()) { // 确保rLast的次数 >= r的次数
			r = a;
			rLast = b;
		} else {
			rLast = a;
			r = b;
		}
		GaloisField field = (GaloisField) state;
		tLast = field.zero;
		t = field.one;
		while (r.getDegree() >= R / 2) {
			if (r.isZero()) { // 检查余数是否为0
				throw ChecksumException.getChecksumInstance();
			}
			GfPoly q = ((GaloisField)state).zero; // 商
			int denominatorLeadingTerm = r.getCoefficient(r.getDegree());
			int dltInverse = ((GaloisField)state).inverse(denominatorLeadingTerm);
			// Each pass cancels rLast's leading term by subtracting r times scale·x^degreeDiff.
			// rLast's degree falls until it is below r's or rLast is zero, and what is left is the
			// remainder.
			while (rLast.getDegree() >= r.getDegree() && !rLast.isZero()) {
				int degreeDiff = rLast.getDegree() - r.getDegree();
				int scale = ((GaloisField)state).multiply(rLast.getCoefficient(rLast.getDegree()), dltInverse);
				q = q.add(((GaloisField)state).buildMonomial(degreeDiff, scale));

				//将r乘以scale·x^degreeDiff
				GfPoly product;
				if (degreeDiff < 0) {
					throw new IllegalArgumentException();
				} else if (scale == 0) {
					product = ((GaloisField) r.field).zero;
				} else {
					int length = ((int[]) r.coefficients).length;
					// The scaled coefficients fill the front of the array. The degreeDiff trailing
					// zeros raise every term by degreeDiff degrees, in the same highest-first
					// order as the derivative array above.
					int[] coefficients = new int[degreeDiff + length];
					for (int i = 0; i < length; i++) {
						coefficients[i] = ((GaloisField) r.field).multiply(((int[]) r.coefficients)[i], scale);
					}
					product = new GfPoly((GaloisField) r.field, coefficients);
				}
				rLast = rLast.subtract(product);
			}
			GfPoly newT = q.multiply(t).subtract(tLast).negate();
			GfPoly remainder = rLast;
			rLast = r;
			r = remainder;
			tLast = t;
			t = newT;
		}
		int sigmaTildeAtZero = t.getCoefficient(0); // 常数项
		if (sigmaTildeAtZero == 0) {
			throw ChecksumException.getChecksumInstance();
		}
		int inverse = ((GaloisField)state).inverse(sigmaTildeAtZero);
		GfPoly sigma = t.multiplyByScalar(inverse); // 错误定位多项式
		GfPoly omega = r.multiplyByScalar(inverse); // 错误评估多项式
		return new GfPoly[]{sigma, omega};
	}
}
